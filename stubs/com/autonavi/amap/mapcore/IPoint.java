package com.autonavi.amap.mapcore;

import android.graphics.Point;

import com.autonavi.ae.gmap.pool.ObjectPools;

/**
 * Stand-in for the AMap SDK's pooled map point (a Point in level-20 map units).
 */
public class IPoint extends Point {
    private static final ObjectPools.BoundedPool<IPoint> POOL = new ObjectPools.BoundedPool<IPoint>(32);

    public static IPoint obtain() {
        IPoint point = POOL.acquire();
        return point != null ? point : new IPoint();
    }

    public void recycle() {
        POOL.release(this);
    }
}
