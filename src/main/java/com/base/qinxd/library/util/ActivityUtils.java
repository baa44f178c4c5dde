/*
 * Reports whether an activity exists and has not started finishing.
 */
package com.base.qinxd.library.util;

import android.app.Activity;

public class ActivityUtils {
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
