/*
 * A chainable toast contract: each setter returns a ToastBuilder so calls can chain before show or
 * cancel.
 */
package com.base.qinxd.library.widget.toast;

import android.view.View;

public interface ToastBuilder {
    ToastBuilder setGravity(int gravity, int xOffset, int yOffset);
    ToastBuilder setDuration(long duration);
    ToastBuilder setView(View view);
    ToastBuilder setMargin(float horizontalMargin, float verticalMargin);
    ToastBuilder setText(String message);
    void show();
    void cancel();
}
