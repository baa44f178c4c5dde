package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's RouteBusLineItem (see README): the bus ride of a
 * transit step.
 */
public class RouteBusLineItem {
    private final String name;
    private final BusStationItem departure;
    private final BusStationItem arrival;
    private final List<LatLonPoint> polyline;
    private final int passStationNum;

    public RouteBusLineItem(String name, BusStationItem departure, BusStationItem arrival,
                            List<LatLonPoint> polyline, int passStationNum) {
        this.name = name;
        this.departure = departure;
        this.arrival = arrival;
        this.polyline = polyline;
        this.passStationNum = passStationNum;
    }

    public String getBusLineName() {
        return name;
    }

    public BusStationItem getDepartureBusStation() {
        return departure;
    }

    public BusStationItem getArrivalBusStation() {
        return arrival;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public int getPassStationNum() {
        return passStationNum;
    }
}
