package com.amap.api.services.route;

/**
 * Stand-in for the AMap search SDK's BusStep (see README): one step of a transit plan,
 * each part null when absent. Under their ProGuard names: a() getWalk, b() getBusLine,
 * d() getEntrance, e() getExit, f() getRailway, g() getTaxi.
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

    public RouteBusWalkItem a() {
        return walk;
    }

    public RouteBusLineItem b() {
        return busLine;
    }

    public Doorway d() {
        return entrance;
    }

    public Doorway e() {
        return exit;
    }

    public RouteRailwayItem f() {
        return railway;
    }

    public TaxiItem g() {
        return taxi;
    }
}
