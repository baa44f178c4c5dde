/*
 * Subclass of SectionAdapter that forwards its view-type, create and bind hooks to renamed
 * methods. setData, addData and setFooter pass straight to setContents and setFooters, so addData
 * replaces the contents rather than appending. Every section's view type defaults to 0, so a
 * subclass overrides a get...ItemViewType only when a section needs several layouts. The
 * m-prefixed list fields take the objects SectionAdapter holds at construction and are not copies.
 */
package com.base.qinxd.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * SectionAdapter under the names the app's list adapters use. The list fields are the section
 * lists themselves: mContentList and mDataList are both the content list.
 */
public abstract class HeaderFooterRecyclerViewAdapter<H, C, F> extends SectionAdapter<H, C, F> {

    /**
     * The context given to the constructor, kept for subclasses.
     */
    protected Context mContext;
    protected List<H> mHeaderList;
    protected List<C> mContentList;
    /**
     * mContentList and mDataList are the same object, so either name reads the same rows.
     */
    protected List<C> mDataList;

    public HeaderFooterRecyclerViewAdapter(Context context) {
        super(context);
        mContext = context;
        mHeaderList = headerItems;
        mContentList = contentItems;
        mDataList = contentItems;
    }

    public void setData(List<C> data) {
        setContents(data);
    }

    /**
     * Replaces the content: the caller hands over the whole list each time.
     */
    public void addData(List<C> data) {
        setContents(data);
    }

    public void setFooter(List<F> footers) {
        setFooters(footers);
    }

    /**
     * With 0 every header shares one type; a subclass returns different values by position to mix
     * layouts within a section.
     */
    protected int getHeaderItemViewType(int position) {
        return 0;
    }

    protected int getContentItemViewType(int position) {
        return 0;
    }

    protected int getFooterItemViewType(int position) {
        return 0;
    }

    @Override
    protected int getHeaderViewType(int position) {
        return getHeaderItemViewType(position);
    }

    @Override
    protected int getContentViewType(int position) {
        return getContentItemViewType(position);
    }

    @Override
    protected int getFooterViewType(int position) {
        return getFooterItemViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return onCreateHeaderItemViewHolder(parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return onCreateContentItemViewHolder(parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return onCreateFooterItemViewHolder(parent, viewType);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindHeaderItemViewHolder(viewHolder, position);
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindContentItemViewHolder(viewHolder, position);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindFooterItemViewHolder(viewHolder, position);
    }

    protected abstract RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int headerViewType);

    protected abstract RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int contentViewType);

    protected abstract RecyclerView.ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int footerViewType);

    protected abstract void onBindHeaderItemViewHolder(RecyclerView.ViewHolder headerViewHolder, int position);

    protected abstract void onBindContentItemViewHolder(RecyclerView.ViewHolder contentViewHolder, int position);

    protected abstract void onBindFooterItemViewHolder(RecyclerView.ViewHolder footerViewHolder, int position);
}
