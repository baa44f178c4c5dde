/*
 * Lays out image-and-text cells for HomeItemBean entries in a RecyclerView built on a
 * header/footer-aware base adapter. Each content holder is an ImageTextHolder with a fixed size
 * and left and right margins, all scaled by JinDiaoApplication.DENSITY. Content binding passes the
 * item at the given position to ImageTextHolder.bind. The header and footer callbacks create no
 * holder and bind nothing.
 */
package com.ValneTro.Credit.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.bean.HomeItemBean;
import com.ValneTro.Credit.holder.ImageTextHolder;
import com.base.qinxd.library.adapter.HeaderFooterRecyclerViewAdapter;

public class HomeImageTextAdapter extends HeaderFooterRecyclerViewAdapter<Object, HomeItemBean, Object>{

    public HomeImageTextAdapter(Context context) {
        super(context);
    }
    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int contentViewType) {
        ImageTextHolder holder = new ImageTextHolder(mContext);
        // The cell is 56 by 75 units scaled by DENSITY and rounded. With DENSITY 3.0 that is 168
        // by 225 pixels, plus a 36-pixel margin on each side.
        int width = Math.round(56 * JinDiaoApplication.DENSITY);
        int height = Math.round(75 * JinDiaoApplication.DENSITY);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
        params.leftMargin = Math.round(12 * JinDiaoApplication.DENSITY);
        params.rightMargin = Math.round(12 * JinDiaoApplication.DENSITY);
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
        // The type check comes first, so no list item is read for a holder of any other type.
        if (contentViewHolder instanceof ImageTextHolder) {
            HomeItemBean data = mDataList.get(position);
            ImageTextHolder itemHolder = (ImageTextHolder) contentViewHolder;
            itemHolder.bind(data);
        }
    }

    @Override
    protected void onBindFooterItemViewHolder(RecyclerView.ViewHolder footerViewHolder, int position) {

    }
}
