package com.amap.api.services.traffic;

/**
 * Stand-in for the AMap search SDK's RoadTrafficQuery (see README): a road by name in a
 * city (adcode), with the lowest road level wanted (TrafficSearch.ROAD_LEVEL_HIGH_WAY, 1, to
 * ROAD_LEVEL_NONAME_WAY, 6, an unnamed road).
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
