/*
 * Reads the screen width in pixels by asking DensityUtil for it.
 */
package com.base.qinxd.library.util;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }
}
