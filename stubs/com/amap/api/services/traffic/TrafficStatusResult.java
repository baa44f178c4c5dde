package com.amap.api.services.traffic;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's TrafficStatusResult (see README): the roads found.
 */
public class TrafficStatusResult {
    private final List<TrafficStatusInfo> roads;

    public TrafficStatusResult(List<TrafficStatusInfo> roads) {
        this.roads = roads;
    }

    public List<TrafficStatusInfo> getRoads() {
        return roads;
    }
}
