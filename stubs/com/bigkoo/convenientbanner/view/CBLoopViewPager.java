package com.bigkoo.convenientbanner.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;

/**
 * Stand-in for ConvenientBanner's looping ViewPager (the library is not served). With the banner
 * adapter (CBPageAdapter) looping, its count is a multiple of the data's: getFristItem() is the page one
 * round in, where the data starts again, and getLastItem() the page of the last item in the first
 * round, so the adapter can jump back there from either end. Without looping they are the real
 * first and last pages.
 */
public class CBLoopViewPager extends ViewPager {

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getFristItem() {
        return isLooping() ? realCount() : 0;
    }

    public int getLastItem() {
        return realCount() - 1;
    }

    /**
     * Inferred from the adapter count; the library's pager keeps a canLoop flag.
     */
    private boolean isLooping() {
        PagerAdapter adapter = getAdapter();
        return adapter != null && adapter.getCount() > realCount();
    }

    private int realCount() {
        PagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : ((CBPageAdapter<?>) adapter).getRealCount();
    }
}
