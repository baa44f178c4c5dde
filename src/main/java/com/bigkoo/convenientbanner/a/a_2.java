package com.bigkoo.convenientbanner.a;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.R;
import com.bigkoo.convenientbanner.b.b_2;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

import java.util.List;

/**
 * Pager adapter that repeats its data so the pager can loop.
 */
public class a_2<T> extends PagerAdapter {

    private boolean e = true;

    protected com.bigkoo.convenientbanner.b.a_2 d;
    protected List<T> c;

    public a_2(com.bigkoo.convenientbanner.b.a_2 holderCreator, List<T> data) {
        this.d = holderCreator;
        this.c = data;
    }

    private CBLoopViewPager f;
    /**
     * Loop multiplier: with 5 items and looping on, getCount() returns 1500.
     */
    private final int g = 300;

    /**
     * Maps a pager position to a data index, e.g. 1237 with 5 items gives 2. Empty data gives 0
     * instead of dividing by zero.
     */
    public int a(int position) {
        int realCount = d();
        return realCount == 0 ? 0 : position % realCount;
    }

    @Override
    public int getCount() {
        return e ? d() * g : d();
    }

    public int d() {
        return c == null ? 0 : c.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passes null, so each page builds a new holder.
        View view = a(a(position), null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * At the first or last page, the pager jumps without animation to f.getFristItem() or
     * f.getLastItem(), so the ends are never reached. f must first be set through
     * a(CBLoopViewPager).
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        int position = f.getCurrentItem();
        if (position == 0) {
            position = f.getFristItem();
        } else if (position == getCount() - 1) {
            position = f.getLastItem();
        }
        try {
            f.setCurrentItem(position, false);
        } catch (IllegalStateException e) {
            // Sometimes it throws this: just ignore
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself, so an identity check is enough.
        return view == o;
    }

    public void a(boolean canLoop) {
        this.e = canLoop;
    }

    public void a(CBLoopViewPager viewPager) {
        this.f = viewPager;
    }


    /**
     * view转换
     *
     * @param position    当前位置
     * @param convertView 当前view
     * @param parent      viewpager
     * @return view
     */
    public View a(int position, View convertView, ViewGroup parent) {
        b_2 holder;
        if (convertView == null) {
            holder = (b_2) d.a();
            convertView = holder.a(parent.getContext());
            convertView.setTag(R.id.cb_item_tag, holder);
        } else {
            holder = (b_2) convertView.getTag(R.id.cb_item_tag);
        }
        // With empty data, the holder's view is returned without being bound.
        if (c != null && !c.isEmpty()) {
            holder.a(parent.getContext(), position, c.get(position));
        }
        return convertView;
    }

}
