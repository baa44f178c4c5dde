package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's AMapLocationListener (see README).
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
