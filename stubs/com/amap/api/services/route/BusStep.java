package com.amap.api.services.route;

/**
 * Stand-in for the AMap search SDK's BusStep (see README): one step of a transit plan,
 * each part null when absent.
 */
public class BusStep {
    private final RouteBusWalkItem walk;
    private final RouteBusLineItem busLine;
    private final Doorway entrance;
    private final Doorway exit;
    private final RouteRailwayItem railway;
    private final TaxiItem taxi;

    public BusStep(RouteBusWalkItem walk, RouteBusLineItem busLine, Doorway entrance, Doorway exit,
                   RouteRailwayItem railway, TaxiItem taxi) {
        this.walk = walk;
        this.busLine = busLine;
        this.entrance = entrance;
        this.exit = exit;
        this.railway = railway;
        this.taxi = taxi;
    }

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public RouteBusLineItem getBusLine() {
        return busLine;
    }

    public Doorway getExit() {
        return exit;
    }

    public Doorway getEntrance() {
        return entrance;
    }

    public RouteRailwayItem getRailway() {
        return railway;
    }

    public TaxiItem getTaxi() {
        return taxi;
    }
}
