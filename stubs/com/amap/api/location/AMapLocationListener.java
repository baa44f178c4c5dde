package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's AMapLocationListener (see README, issue 12).
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
