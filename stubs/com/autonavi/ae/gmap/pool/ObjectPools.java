package com.autonavi.ae.gmap.pool;

import android.support.v4.util.Pools;

/**
 * Stand-in for the AMap engine's object pools: a bounded pool on the support library's
 * SimplePool, which can also be emptied.
 */
public final class ObjectPools {

    public static class BoundedPool<T> extends Pools.SimplePool<T> {
        public BoundedPool(int capacity) {
            super(capacity);
        }

        public void clear() {
            while (acquire() != null) {
            }
        }
    }
}
