/*
 * Keeps a list of items for a pager and turns each position into a view that the subclass builds
 * in createView. The view is added to the container on instantiate and removed on destroy. The
 * view itself is the page key and every page reports POSITION_NONE, so any setItems or addItems
 * call makes the pager rebuild all of its pages.
 */
package com.ValneTro.Credit.adapter2;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected ArrayList<T> items = new ArrayList<>();

    public BasePagerAdapter(Context context) {
        this.context = context;
    }

    public abstract View createView(ViewGroup container, int position);

    public T getItem(int position) {
        // Returns null for any position at or past the end of the list.
        if (position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public void setItems(List<T> items) {
        // A null list leaves the current items untouched; otherwise the contents are replaced by
        // copying the entries into the adapter's own list.
        if (null == items) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // A null list is ignored; otherwise the new entries are appended after the existing ones.
        if (null == items) {
            return;
        }
        this.items.ensureCapacity(this.items.size() + items.size());
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // instantiateItem returns the view itself as the key, so an identity comparison matches a
        // page to its view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place, so after
        // notifyDataSetChanged it destroys and re-creates every page instead of reusing old views.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createView(container, position);
        container.addView(view);
        return view;
    }

}
