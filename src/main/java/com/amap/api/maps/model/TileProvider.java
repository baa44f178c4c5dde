package com.amap.api.maps.model;

/**
 * 一个用于提供瓦片数据的类。
 * 
 */
public interface TileProvider {
  /** 表示没有瓦片 */
  Tile NO_TILE = Tile.obtain(-1, -1, null);

  /**
   * Returns the {@link Tile} that is located at coordinates ({@code zoom},
   * {@code x}, {@code y}) of the X, Y and Zoom plane.
   */
  Tile getTile(int x, int y, int zoom);

  /**
   * Return the width of the tile that the {@link #getTile(int, int, int)} method serves.
   */
  int getTileWidth();

  /**
   * Return the height of the tile that the {@link #getTile(int, int, int)} method serves.
   */
  int getTileHeight();
}
