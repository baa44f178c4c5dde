/*
 * Builds fixed-size square icon cells for a RecyclerView from ImageBean items, on top of a
 * header/footer-aware base adapter. Each content holder is an IconItemHolder whose square size is
 * scaled by JinDiaoApplication.DENSITY. Content binding hands the item at the given position to
 * that holder. The header and footer callbacks create no holder and bind nothing.
 */
package com.ValneTro.Credit.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.bean.ImageBean;
import com.ValneTro.Credit.holder.IconItemHolder;
import com.base.qinxd.library.adapter.HeaderFooterRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeIconAdapter
        extends HeaderFooterRecyclerViewAdapter<Object, ImageBean, Object> {
    public HomeIconAdapter(@NotNull Context context) {
        super(context);
    }

    @Override
    @NotNull
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(@Nullable ViewGroup parent,
                                                                    int contentViewType) {
        // The holder is built from the adapter's stored context rather than from parent, which is
        // declared nullable here.
        IconItemHolder holder = new IconItemHolder(this.mContext);
        // The side length is 85 scaled by DENSITY and rounded, and it is used for both width and
        // height; for example, a DENSITY of 2.0 gives 170 by 170 pixels.
        int size = Math.round((JinDiaoApplication.DENSITY * 85));
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(size, size);
        holder.itemView.setLayoutParams(layoutParams);
        return holder;
    }

    @Override
    @Nullable
    protected RecyclerView.ViewHolder onCreateFooterItemViewHolder(@Nullable ViewGroup parent,
                                                                   int footerViewType) {
        return null;
    }

    @Override
    @Nullable
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(@Nullable ViewGroup parent,
                                                                   int headerViewType) {
        return null;
    }

    @Override
    protected void onBindHeaderItemViewHolder(@Nullable RecyclerView.ViewHolder headerViewHolder,
                                              int position) {

    }

    @Override
    protected void onBindContentItemViewHolder(@Nullable RecyclerView.ViewHolder contentViewHolder,
                                               int position) {
        // The item is read before the holder type is checked, so position must be a valid index
        // into mDataList. This holds even when the holder is of another type, which is then left
        // unbound.
        ImageBean data = this.mDataList.get(position);
        if (contentViewHolder instanceof IconItemHolder) {
            ((IconItemHolder) contentViewHolder).bindData(data);
        }
    }

    @Override
    protected void onBindFooterItemViewHolder(@Nullable RecyclerView.ViewHolder footerViewHolder,
                                              int position) {

    }
}
