package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's Tile (see README): the image bytes of one map tile.
 */
public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    private Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public static Tile obtain(int width, int height, byte[] data) {
        return new Tile(width, height, data);
    }
}
