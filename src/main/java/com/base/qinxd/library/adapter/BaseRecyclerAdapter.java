/*
 * Subclass of SectionAdapter that renames its six create and bind hooks to createXHolder and
 * bindXHolder and forwards each call unchanged. Subclasses implement only the renamed abstract
 * methods, while the placement of headers, content and footers stays in SectionAdapter. dataList
 * is taken once, in the constructor, from contentItems.
 */
package com.base.qinxd.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * SectionAdapter under the names the search adapters use; dataList is the content list.
 */
public abstract class BaseRecyclerAdapter<H, C, F> extends SectionAdapter<H, C, F> {

    protected List<C> dataList;

    public BaseRecyclerAdapter(Context context) {
        super(context);
        // Takes the list object contentItems holds at construction; no copy is made, so changes to
        // that object show through dataList.
        dataList = contentItems;
    }

    /**
     * Another name for getContentCount, so it leaves headers and footers out of the count.
     */
    public int getDataCount() {
        return getContentCount();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return createHeaderHolder(parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return createContentHolder(parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return createFooterHolder(parent, viewType);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHeaderHolder(viewHolder, position);
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindContentHolder(viewHolder, position);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindFooterHolder(viewHolder, position);
    }

    protected abstract RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder createContentHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder createFooterHolder(ViewGroup parent, int viewType);

    protected abstract void bindHeaderHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void bindContentHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void bindFooterHolder(RecyclerView.ViewHolder holder, int position);
}
