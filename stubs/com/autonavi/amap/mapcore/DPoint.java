package com.autonavi.amap.mapcore;

/**
 * Stand-in for the AMap SDK's DPoint (see README): a projected point in level-20 map
 * units (the units of IPoint), with fractions.
 */
public class DPoint {
    public final double x;
    public final double y;

    public DPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
