package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's BusLineItem (see README).
 */
public class BusLineItem {
    private final List<BusStationItem> stations;
    private final List<LatLonPoint> coordinates;

    /**
     * Unlike the SDK class, which implements Parcelable, this stub does not.
     */
    public BusLineItem(List<BusStationItem> stations, List<LatLonPoint> coordinates) {
        this.stations = stations;
        this.coordinates = coordinates;
    }

    public List<BusStationItem> getBusStations() {
        return stations;
    }

    public List<LatLonPoint> getDirectionsCoordinates() {
        return coordinates;
    }
}
