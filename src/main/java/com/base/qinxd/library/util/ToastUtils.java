package com.base.qinxd.library.util;

import android.content.Context;

/**
 * The same front end as ToastUtil under the name some callers use.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        // Passes straight through to ToastUtil.show.
        ToastUtil.show(context, message);
    }
}
