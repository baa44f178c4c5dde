package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for the AMap SDK's Marker (see README, issue 12): a marker the map holds in memory
 * (nothing is drawn). c() is remove() under its ProGuard name.
 */
public final class Marker {
    private final List<Marker> layer;
    private final MarkerOptions options;
    private boolean removed;

    /** Made by AMap.addMarker, which puts it into the map's marker layer. */
    public Marker(List<Marker> layer, MarkerOptions options) {
        this.layer = layer;
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void c() {
        layer.remove(this);
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
