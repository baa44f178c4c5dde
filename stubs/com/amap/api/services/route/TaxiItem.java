package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's TaxiItem (see README): the taxi ride of a transit
 * step. Under their ProGuard names: a() getOrigin, b() getDestination, e() getmSname (the start
 * place's name).
 */
public class TaxiItem {
    private final LatLonPoint origin;
    private final LatLonPoint destination;
    private final String startName;

    public TaxiItem(LatLonPoint origin, LatLonPoint destination, String startName) {
        this.origin = origin;
        this.destination = destination;
        this.startName = startName;
    }

    public LatLonPoint a() {
        return origin;
    }

    public LatLonPoint b() {
        return destination;
    }

    public String e() {
        return startName;
    }
}
