package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's Doorway (see README): a station entrance or exit.
 */
public class Doorway {
    private final LatLonPoint point;

    public Doorway(LatLonPoint point) {
        this.point = point;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
