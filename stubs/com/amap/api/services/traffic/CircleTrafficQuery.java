package com.amap.api.services.traffic;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's CircleTrafficQuery (see README): the roads within a
 * radius in metres of a centre, with the lowest road level wanted (TrafficSearch.ROAD_LEVEL_HIGH_WAY
 * to ROAD_LEVEL_NONAME_WAY).
 */
public class CircleTrafficQuery {
    private final LatLonPoint center;
    private final int radius;
    private final int level;

    public CircleTrafficQuery(LatLonPoint center, int radius, int level) {
        this.center = center;
        this.radius = radius;
        this.level = level;
    }

    public LatLonPoint getCenterPoint() {
        return center;
    }

    public int getRadius() {
        return radius;
    }

    public int getLevel() {
        return level;
    }
}
