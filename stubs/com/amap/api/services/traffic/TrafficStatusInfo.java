package com.amap.api.services.traffic;

/**
 * Stand-in for the AMap search SDK's TrafficStatusInfo (see README): one road's state,
 * status 0 unknown, 1 clear, 2 slow, 3 congested; speed in km/h.
 */
public class TrafficStatusInfo {
    private final String name;
    private final int status;
    private final int speed;

    public TrafficStatusInfo(String name, int status, int speed) {
        this.name = name;
        this.status = status;
        this.speed = speed;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getSpeed() {
        return speed;
    }
}
