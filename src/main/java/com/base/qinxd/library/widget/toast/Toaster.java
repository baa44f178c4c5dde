/*
 * Picks a toast implementation and forwards every call to it. The first Toaster built checks
 * whether the app may post notifications and caches the answer for the whole process. If they are
 * allowed it uses SystemToast; otherwise it uses WindowToast, which adds its own window. Each
 * setter returns the delegate's builder, so chained calls after the first go straight to the
 * delegate.
 */
package com.base.qinxd.library.widget.toast;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

public class Toaster {

    private static final String checkOpNoThrowName = "checkOpNoThrow";
    private static final String opPostNotificationName = "OP_POST_NOTIFICATION";

    private ToastBuilder delegate;
    /**
     * Shared by all instances. -1 means not decided yet, and the first constructor call fixes the
     * mode for the rest of the process.
     */
    private static int customToastMode = -1; // 0 notification, 1 window.

    public Toaster(Context context) {
        // Passes a null message and a duration of -1; WindowToast clamps -1 to 0, which gives 2000
        // ms.
        this(context, null, -1);
    }

    Toaster(Context context, String message, int duration) {
        if (customToastMode == -1) {
            customToastMode = areNotificationsEnabled(context) ? 0 : 1;
        }
        if (customToastMode == 1) {
            delegate = WindowToast.makeText(context, message, duration);
        } else {
            delegate = SystemToast.makeText(context, message, duration);
        }
    }

    public static ToastBuilder create(Context context, String message, int duration) {
        // Returns the delegate itself, so the caller works with the chosen toast directly.
        return new Toaster(context, message, duration).delegate;
    }

    public ToastBuilder setGravity(int gravity, int xOffset, int yOffset) {
        return delegate.setGravity(gravity, xOffset, yOffset);
    }

    public ToastBuilder setDuration(long duration) {
        return delegate.setDuration(duration);
    }

    public ToastBuilder setView(View view) {
        return delegate.setView(view);
    }

    public ToastBuilder setMargin(float horizontalMargin, float verticalMargin) {
        return delegate.setMargin(horizontalMargin, verticalMargin);
    }

    /**
     * Forwards to the chosen toast's setText.
     */
    public ToastBuilder setText(String message) {
        return delegate.setText(message);
    }

    public void show() {
        delegate.show();
    }

    public void cancel() {
        delegate.cancel();
    }

    public static boolean areNotificationsEnabled(Context context) {
        // Uses the support library check of the app's notification setting.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

}
