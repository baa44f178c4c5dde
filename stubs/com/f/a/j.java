package com.f.a;

import android.util.Log;

/**
 * Stand-in for an outside logger that ProGuard renamed to com.f.a.j (it has the shape of a
 * static Logger.e(String, Object...)); see README. b() logs an error line, formatting
 * the message with its arguments when there are any.
 */
public final class j {
    private static final String TAG = "Logger";

    private j() {
    }

    public static void b(String message, Object... args) {
        Log.e(TAG, args.length == 0 ? message : String.format(message, args));
    }
}
