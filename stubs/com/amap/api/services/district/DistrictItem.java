package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's DistrictItem (see README).
 */
public class DistrictItem {
    private final LatLonPoint center;

    public DistrictItem(LatLonPoint center) {
        this.center = center;
    }

    public LatLonPoint getCenter() {
        return center;
    }
}
