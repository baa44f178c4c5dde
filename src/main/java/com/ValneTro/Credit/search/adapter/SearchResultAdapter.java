/*
 * An adapter for search results. SearchBean items become SearchHolder rows that are also given the
 * current keyword. Any other item becomes a full-height EmptyViewHolder that shows a no-data
 * message with a gray icon. No header or footer holders are made. setKeyword stores the keyword
 * and rebinds every row.
 */
package com.ValneTro.Credit.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.SearchBean;
import com.ValneTro.Credit.holder.SearchHolder;
import com.base.qinxd.library.adapter.BaseRecyclerAdapter;
import com.base.qinxd.library.holder.EmptyViewHolder;

public class SearchResultAdapter extends BaseRecyclerAdapter<Object,Object,Object>{
    private String keyword;
    public SearchResultAdapter(Context context) {
        super(context);
    }

    /**
     * Any item that is not a SearchBean falls back to the base class's view type. Any type other
     * than 1 builds the empty holder.
     */
    @Override
    protected int getContentViewType(int position) {
       Object obj = dataList.get(position);
        if(obj instanceof SearchBean){
            return 1;
        }
        return super.getContentViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createContentHolder(ViewGroup parent, int viewType) {
        // Result rows keep WRAP_CONTENT height, while the empty view uses MATCH_PARENT so it fills
        // the list.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView.ViewHolder holder;
        if(viewType == 1){
            holder = new SearchHolder(context);
        } else{
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder = new EmptyViewHolder(context);
        }
        holder.itemView.setLayoutParams(params);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindHeaderHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void bindContentHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder gets the keyword before bindData runs, so binding can use it for the row.
        if(holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder)holder).showEmpty("没有找到您需要的数据",R.drawable.ic_gray_empty);
        }else if(holder instanceof SearchHolder) {
            ((SearchHolder)holder).setKeyword(keyword).bindData(dataList.get(position));
        }
    }

    @Override
    protected void bindFooterHolder(RecyclerView.ViewHolder holder, int position) {

    }


    /**
     * Stores the keyword that SearchHolder is given when it binds, then refreshes the whole
     * list.
     */
    public void  setKeyword(String keyword){
        this.keyword = keyword;
        // A null keyword is passed on unchanged to each SearchHolder when the rows rebind.
        notifyDataSetChanged();
    }
}
