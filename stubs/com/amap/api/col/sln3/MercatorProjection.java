package com.amap.api.col.sln3;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.DPoint;

/**
 * Stand-in for the AMap SDK's projection helper (see README): a LatLng on Web Mercator
 * in level-20 map units, the world being 256 * 2^20 units wide with 0,0 at its north-west corner.
 */
public final class MercatorProjection {
    public static final double WORLD = 256d * (1 << 20);

    private MercatorProjection() {
    }

    public static DPoint toMapPoint(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double x = (latLng.longitude / 360 + 0.5) * WORLD;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * WORLD;
        return new DPoint(x, y);
    }
}
