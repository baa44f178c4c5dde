package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's WalkStep (see README). Under their ProGuard names:
 * c() getRoad, d() getDistance (metres), f() getPolyline.
 */
public class WalkStep {
    private final String road;
    private final float distance;
    private final List<LatLonPoint> polyline;

    public WalkStep(String road, float distance, List<LatLonPoint> polyline) {
        this.road = road;
        this.distance = distance;
        this.polyline = polyline;
    }

    public String c() {
        return road;
    }

    public float d() {
        return distance;
    }

    public List<LatLonPoint> f() {
        return polyline;
    }
}
