/*
 * Creates wide banner cells for HomeItemBean entries in a RecyclerView built on a
 * header/footer-aware base adapter. Each content holder is a HomeBannerHolder, sized and indented
 * from the left by values scaled by JinDiaoApplication.DENSITY. Content binding passes the item at
 * the given position to bindData. The header and footer callbacks create no holder and bind
 * nothing.
 */
package com.ValneTro.Credit.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.bean.HomeItemBean;
import com.ValneTro.Credit.holder.HomeBannerHolder;
import com.base.qinxd.library.adapter.HeaderFooterRecyclerViewAdapter;

public class HomeItemAdapter extends HeaderFooterRecyclerViewAdapter<Object, HomeItemBean, Object> {

    public HomeItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int contentViewType) {
        // The context comes from parent here, unlike the two other home adapters, so parent must
        // not be null.
        HomeBannerHolder holder = new HomeBannerHolder(parent.getContext());
        // The cell is 240 by 100 units scaled by DENSITY. At DENSITY 1.5 that is 360 by 150 pixels
        // with a 23-pixel left margin, because 15 × 1.5 = 22.5 and Math.round rounds it up. Only
        // the left margin is set, so nothing is added after the last cell.
        int width = Math.round(240 * JinDiaoApplication.DENSITY);
        int height = Math.round(100 * JinDiaoApplication.DENSITY);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
        params.leftMargin = Math.round(15 * JinDiaoApplication.DENSITY);
        holder.itemView.setLayoutParams(params);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int headerViewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int footerViewType) {
        return null;
    }

    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder headerViewHolder, int position) {

    }

    @Override
    protected void onBindContentItemViewHolder(RecyclerView.ViewHolder contentViewHolder, int position) {
        // A holder of any other type is skipped without reading the list.
        if (contentViewHolder instanceof HomeBannerHolder) {
            HomeItemBean data = mDataList.get(position);
            HomeBannerHolder itemHolder = (HomeBannerHolder) contentViewHolder;
            itemHolder.bindData(data);
        }
    }

    @Override
    protected void onBindFooterItemViewHolder(RecyclerView.ViewHolder footerViewHolder, int position) {

    }
}
