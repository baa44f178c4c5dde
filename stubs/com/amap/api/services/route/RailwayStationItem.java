package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's RailwayStationItem (see README). b() is getName()
 * and c() getLocation() under their ProGuard names.
 */
public class RailwayStationItem {
    private final String name;
    private final LatLonPoint location;

    public RailwayStationItem(String name, LatLonPoint location) {
        this.name = name;
        this.location = location;
    }

    public String b() {
        return name;
    }

    public LatLonPoint c() {
        return location;
    }
}
