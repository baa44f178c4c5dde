package com.pelvovel.universalib;

import android.content.Context;

/**
 * Holds the application context for library code that has no view at hand.
 */
public class OriginAppData {

    /**
     * Null until init runs; callers before that get null.
     */
    private static Context context;

    public static void init(Context context) {
        // Only the application context is kept, so no activity is held after it closes.
        OriginAppData.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
