/*
 * Each method writes to the Android log only when DebugConfig.debugFlag is exactly "true",
 * compared case-sensitively, so nothing is logged before DebugConfig has filled the flag. The
 * one-argument overloads pass their message on with the class's own tag.
 */
package com.base.qinxd.library.util;

import android.util.Log;

public class Logger {
    /**
     * getSimpleName gives the tag "Logger".
     */
    private static final String TAG = Logger.class.getSimpleName();

    public static void error(String tag, String msg) {
        if ("true".equals(DebugConfig.debugFlag)) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if ("true".equals(DebugConfig.debugFlag)) {
            Log.i(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if ("true".equals(DebugConfig.debugFlag)) {
            Log.v(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if ("true".equals(DebugConfig.debugFlag)) {
            Log.w(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if ("true".equals(DebugConfig.debugFlag)) {
            Log.d(tag, msg);
        }
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }
}
