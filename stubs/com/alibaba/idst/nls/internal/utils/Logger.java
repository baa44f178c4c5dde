package com.alibaba.idst.nls.internal.utils;

import android.util.Log;

/**
 * Stand-in for the NLS SDK's logger (the SDK is not served): writes errors to the Android log.
 */
public class Logger {

    private static final String TAG = "NlsSdk";

    public static void error(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
