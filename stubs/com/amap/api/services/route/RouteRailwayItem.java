package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's RouteRailwayItem (see README): the train ride of a
 * transit step.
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

    public String getName() {
        return name;
    }

    public RailwayStationItem getDeparturestop() {
        return departure;
    }

    public RailwayStationItem getArrivalstop() {
        return arrival;
    }

    public List<RailwayStationItem> getViastops() {
        return viaStops;
    }
}
