package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's TaxiItem (see README): the taxi ride of a transit
 * step. getmSname() gives the start place's name.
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

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }

    public String getmSname() {
        return startName;
    }
}
