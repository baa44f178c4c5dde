/*
 * Wraps a platform Toast behind ToastBuilder. Each setter forwards to the single Toast built in
 * the constructor and returns this so calls can chain. makeText builds the toast and sets its text
 * and duration in one call.
 */
package com.base.qinxd.library.widget.toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class SystemToast implements ToastBuilder {
    private Context context;
    private Toast toast;

    /**
     * The duration is passed on unchanged, so callers give Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static ToastBuilder makeText(Context context, String message,  long duration) {
        return new SystemToast(context).setText(message).setDuration(duration);
    }

    public SystemToast(Context context) {
        this.context = context;
        // Built up front so the setters have a toast to change before setText is called.
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    @Override
    public ToastBuilder setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    @Override
    public ToastBuilder setDuration(long duration) {
        // The long is narrowed to int because Toast.setDuration takes an int.
        toast.setDuration((int) duration);
        return this;
    }

    @Override
    public ToastBuilder setView(View view) {
        toast.setView(view);
        return this;
    }

    @Override
    public ToastBuilder setMargin(float horizontalMargin, float verticalMargin) {
        toast.setMargin(horizontalMargin, verticalMargin);
        return this;
    }

    @Override
    public ToastBuilder setText(String message) {
        toast.setText(message);
        return this;
    }

    @Override
    public void show() {
        if (toast != null) {
            toast.show();
        }
    }

    @Override
    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
