/*
 * Makes every scroll last a fixed duration, ignoring the duration the caller passes in.
 */
package com.base.qinxd.library.util;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * ViewPager切换页面时候动画时长设置
 */
public class FixedDurationScroller extends Scroller {
    /**
     * The default is 1500 ms. setDuration changes it only for scrolls started afterwards.
     */
    private int duration = 1500;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is dropped in favour of the field.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }


    public int getFixedDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
