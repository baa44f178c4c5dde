package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's MyLocationStyle (see README, issue 12), under the ProGuard names
 * com/pelvovel and com/amap call: c(int) myLocationType, a(long) interval and the rest below.
 */
public final class MyLocationStyle {
    BitmapDescriptor myLocationIcon;
    float anchorU = 0.5f;
    float anchorV = 0.5f;
    int radiusFillColor;
    int strokeColor;
    float strokeWidth;
    int myLocationType = 1;
    long interval = 1000;
    boolean showMyLocation = true;

    /** myLocationIcon */
    public MyLocationStyle a(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    /** anchor */
    public MyLocationStyle a(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    /** radiusFillColor */
    public MyLocationStyle a(int color) {
        radiusFillColor = color;
        return this;
    }

    /** strokeColor */
    public MyLocationStyle b(int color) {
        strokeColor = color;
        return this;
    }

    /** strokeWidth */
    public MyLocationStyle a(float width) {
        strokeWidth = width;
        return this;
    }

    /** myLocationType */
    public MyLocationStyle c(int type) {
        myLocationType = type;
        return this;
    }

    /** interval */
    public MyLocationStyle a(long interval) {
        this.interval = interval;
        return this;
    }

    /** showMyLocation */
    public MyLocationStyle a(boolean show) {
        showMyLocation = show;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public long getInterval() {
        return interval;
    }
}
