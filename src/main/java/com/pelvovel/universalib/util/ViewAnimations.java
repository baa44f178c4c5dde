package com.pelvovel.universalib.util;

import android.view.View;

public class ViewAnimations {

    /**
     * Shows the view and fades it from transparent to opaque over durationMs.
     */
    public static void fadeIn(View view, long durationMs) {
        // Alpha is reset first so the view never shows opaque before the fade.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // The animator starts on its own on the next frame; no start() call is needed.
        view.animate().alpha(1f).setDuration(durationMs);
    }
}
