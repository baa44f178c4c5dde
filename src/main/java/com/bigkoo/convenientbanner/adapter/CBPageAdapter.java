/*
 * Backs a looping pager. With looping on, getCount reports 300 copies of the data, and each pager
 * position is reduced modulo the data size before a holder builds its view. finishUpdate keeps the
 * pager off the first and last pages by jumping to positions that CBLoopViewPager supplies.
 * setViewPager must be called before the pager's first update.
 */
package com.bigkoo.convenientbanner.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.R;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

import java.util.List;

/**
 * Pager adapter that repeats its data so the pager can loop.
 */
public class CBPageAdapter<T> extends PagerAdapter {

    private boolean canLoop = true;

    protected CBViewHolderCreator holderCreator;
    protected List<T> mDatas;

    public CBPageAdapter(CBViewHolderCreator holderCreator, List<T> data) {
        this.holderCreator = holderCreator;
        this.mDatas = data;
    }

    private CBLoopViewPager viewPager;
    /**
     * With 4 items and looping on, the pager sees 1200 pages.
     */
    private final int MULTIPLE_COUNT = 300;

    /**
     * Maps a pager position to a data index: with 4 items, position 9 gives 1. Empty data returns
     * 0 instead of dividing by zero.
     */
    public int toRealPosition(int position) {
        int realCount = getRealCount();
        return realCount == 0 ? 0 : position % realCount;
    }

    @Override
    public int getCount() {
        // With looping off it reports the real count, so the pager stops at the ends.
        return canLoop ? getRealCount() * MULTIPLE_COUNT : getRealCount();
    }

    public int getRealCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // No view is recycled: convertView is always null here, so getView makes a new holder and
        // view for each page.
        View view = getView(toRealPosition(position), null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned, matched by the identity check in
        // isViewFromObject.
        container.removeView((View) object);
    }

    /**
     * At the first or last page, the pager jumps without animation to viewPager.getFristItem() or
     * viewPager.getLastItem(), so the ends are never reached. viewPager must first be set through
     * setViewPager(CBLoopViewPager).
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        int position = viewPager.getCurrentItem();
        if (position == 0) {
            position = viewPager.getFristItem();
        } else if (position == getCount() - 1) {
            position = viewPager.getLastItem();
        }
        try {
            // The jump is made without smooth scrolling so it is not seen; an
            // IllegalStateException from it is ignored.
            viewPager.setCurrentItem(position, false);
        } catch (IllegalStateException e) {
            // Sometimes it throws this: just ignore
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setViewPager(CBLoopViewPager viewPager) {
        this.viewPager = viewPager;
    }


    /**
     * view转换
     *
     * @param position    当前位置
     * @param convertView 当前view
     * @param parent      viewpager
     * @return view
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new view stores its holder under cb_item_tag so a reused view can get it back.
        if (convertView == null) {
            holder = (Holder) holderCreator.createHolder();
            convertView = holder.createView(parent.getContext());
            convertView.setTag(R.id.cb_item_tag, holder);
        } else {
            holder = (Holder) convertView.getTag(R.id.cb_item_tag);
        }
        // With null or empty data the view is returned without any data bound.
        if (mDatas != null && !mDatas.isEmpty()) {
            holder.UpdateUI(parent.getContext(), position, mDatas.get(position));
        }
        return convertView;
    }

}
