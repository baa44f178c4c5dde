package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for the AMap SDK's Polyline (see README, issue 12): a line the map holds in memory
 * (nothing is drawn). a() is remove() under its ProGuard name.
 */
public final class Polyline {
    private final List<Polyline> layer;
    private final PolylineOptions options;

    /** Made by AMap.addPolyline, which puts it into the map's line layer. */
    public Polyline(List<Polyline> layer, PolylineOptions options) {
        this.layer = layer;
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void a() {
        layer.remove(this);
    }
}
