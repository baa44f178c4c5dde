/*
 * Animates ViewPager pages. A page whose offset lies strictly between 0 and 1 fades, shrinks
 * toward 80 percent, and is shifted back by the distance it has moved, while every other page is
 * reset to normal. On versions below Honeycomb no page is changed.
 */
package com.base.qinxd.library.util;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float SCALE_FACTOR = 0.8f;

    @Override
    public void transformPage(View view, float unSelectedOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (0 < unSelectedOffset && unSelectedOffset < 1) {
                //动画处理item的透明度
                view.setAlpha(1 - unSelectedOffset);
                //动画处理item的位移
                view.setTranslationX(-view.getWidth() * unSelectedOffset);
                //动画处理item的大小
                float scale = 1 - (1 - SCALE_FACTOR) * unSelectedOffset;
                // At offset 0.5 the scale is 1 - 0.2*0.5 = 0.9, the alpha is 0.5 and the page is
                // shifted left by half its width.
                view.setScaleX(scale);
                view.setScaleY(scale);
            } else {
                // The reset clears the alpha, shift and scale that a page kept from an earlier
                // pass through the range.
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);
            }
        }
    }
}
