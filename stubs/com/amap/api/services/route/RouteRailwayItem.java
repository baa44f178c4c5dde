package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's RouteRailwayItem (see README): the train ride of a
 * transit step. Under their ProGuard names: b() getName, g() getDeparturestop,
 * h() getArrivalstop, i() getViastops.
 */
public class RouteRailwayItem {
    private final String name;
    private final RailwayStationItem departure;
    private final RailwayStationItem arrival;
    private final List<RailwayStationItem> viaStops;

    public RouteRailwayItem(String name, RailwayStationItem departure, RailwayStationItem arrival,
                            List<RailwayStationItem> viaStops) {
        this.name = name;
        this.departure = departure;
        this.arrival = arrival;
        this.viaStops = viaStops;
    }

    public String b() {
        return name;
    }

    public RailwayStationItem g() {
        return departure;
    }

    public RailwayStationItem h() {
        return arrival;
    }

    public List<RailwayStationItem> i() {
        return viaStops;
    }
}
