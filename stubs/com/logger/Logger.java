package com.logger;

import android.util.Log;

/**
 * Stand-in for an outside logger (a static Logger.error(String, Object...)); see README.
 * error() logs an error line, formatting the message with its arguments when there are any.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, args.length == 0 ? message : String.format(message, args));
    }
}
