package com.amap.api.services.traffic;

/**
 * Stand-in for the AMap search SDK's RoadTrafficQuery (see README): a road by name in a
 * city (adcode), with the lowest road level wanted (TrafficSearch.VALUE_1 highway to VALUE_6
 * unnamed road).
 */
public class RoadTrafficQuery {
    private final String name;
    private final String adCode;
    private final int level;

    public RoadTrafficQuery(String name, String adCode, int level) {
        this.name = name;
        this.adCode = adCode;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getLevel() {
        return level;
    }
}
