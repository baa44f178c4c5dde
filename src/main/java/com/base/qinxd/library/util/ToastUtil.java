package com.base.qinxd.library.util;

import android.content.Context;
import android.widget.Toast;

import com.base.qinxd.library.widget.toast.Toaster;

/**
 * Short toasts through Toaster, which picks the system toast or the window toast.
 */
public class ToastUtil {

    public static void show(Context context, String message) {
        // Always LENGTH_SHORT.
        Toaster.create(context, message, Toast.LENGTH_SHORT).show();
    }
}
