package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the AMap SDK's BitmapDescriptorFactory (see README). Like the SDK it
 * decodes resources with the context the map was made with (MapView sets it).
 */
public final class BitmapDescriptorFactory {
    public static Context context;

    private BitmapDescriptorFactory() {
    }

    /**
     * Returns null when the resource is not a bitmap (an XML drawable decodes to nothing).
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
