/*
 * Feeds a RecyclerView list that mixes FindBean and BannerBean items and ends with a load-more
 * footer. It builds on a header/footer base adapter that supplies mDataList and mContext. The
 * class of each content item picks the view type, and the view type picks which holder is created;
 * binding then checks the item's class again to choose the bindData call. The footer holder is
 * created here, stored in loadMoreHolder and handed the current loadMoreListener. setLoadState
 * stores an int state and re-binds that stored footer so it shows loading, finished or failed. No
 * header rows are built.
 */
package com.ValneTro.Credit.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ValneTro.Credit.bean.BannerBean;
import com.ValneTro.Credit.bean.FindBean;
import com.ValneTro.Credit.holder.FindHolder;
import com.ValneTro.Credit.holder.HomeRollPagerHolder;
import com.ValneTro.Credit.holder.LoadMoreHolder;
import com.ValneTro.Credit.interf.LoadMoreListener;
import com.base.qinxd.library.adapter.HeaderFooterRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FindAdapter
        extends HeaderFooterRecyclerViewAdapter<Object, Object, Object> {
    /**
     * Read by the footer bind: 0 shows loading, 1 shows finished, 2 shows failed, and any other
     * value leaves the footer unchanged.
     */
    private int state;
    /**
     * Holds the most recently created footer holder; it stays null until the list first asks for a
     * footer.
     */
    @Nullable
    private LoadMoreHolder loadMoreHolder;
    /**
     * Handed to a footer holder only when that holder is created, so set it before the footer
     * appears; setting it later does not reach a footer that already exists.
     */
    @Nullable
    private LoadMoreListener loadMoreListener;

    public final void setLoadMoreHolder(@Nullable LoadMoreHolder loadMoreHolder) {
        this.loadMoreHolder = loadMoreHolder;
    }

    @Nullable
    public final LoadMoreHolder getLoadMoreHolder() {
        return this.loadMoreHolder;
    }

    public final void setLoadMoreListener(@Nullable LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Nullable
    public final LoadMoreListener getLoadMoreListener() {
        return this.loadMoreListener;
    }

    public final void setLoadState(int state) {
        this.state = state;
        // the footer already shown takes the new state at once
        if (this.loadMoreHolder != null) {
            // The footer bind ignores its position argument, so passing 0 is enough.
            onBindFooterItemViewHolder(this.loadMoreHolder, 0);
        }
    }

    public final int getState() {
        return this.state;
    }

    // 1: find item, 2: banner
    @Override
    protected int getContentItemViewType(int position) {
        // Any item that is not a FindBean gets type 2, including null or items of other classes,
        // so those rows get a banner holder too.
        return this.mDataList.get(position) instanceof FindBean ? 1 : 2;
    }

    @Override
    @Nullable
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(@NotNull ViewGroup parent, int headerViewType) {
        // Throws if parent is null; the other checkParameterIsNotNull and
        // checkExpressionValueIsNotNull calls in this class work the same way for their values.
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // No header holder is created, and the header bind below does nothing.
        return null;
    }

    @Override
    @Nullable
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(@NotNull ViewGroup parent, int contentViewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Type 1 creates a FindHolder, and every other type falls to the banner holder.
        switch (contentViewType) {
            case 1: {
                Context context = this.mContext;
                Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                FindHolder findHolder = new FindHolder(context);
                // Rows fill the list's width, and their height follows their content.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = findHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                view.setLayoutParams(layoutParams);
                return findHolder;
            }
            default: {
                Context context = this.mContext;
                Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                HomeRollPagerHolder homeRollPagerHolder = new HomeRollPagerHolder(context);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = homeRollPagerHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                view.setLayoutParams(layoutParams);
                return homeRollPagerHolder;
            }
        }
    }

    @Override
    @NotNull
    protected RecyclerView.ViewHolder onCreateFooterItemViewHolder(@NotNull ViewGroup parent, int footerViewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LoadMoreHolder loadMoreHolder = new LoadMoreHolder(this.mContext);
        // Replaces any earlier footer, so setLoadState always redraws the newest one.
        this.loadMoreHolder = loadMoreHolder;
        // The listener may still be null at this point.
        loadMoreHolder.setOnLoadListener(this.loadMoreListener);
        return loadMoreHolder;
    }

    @Override
    protected void onBindHeaderItemViewHolder(@NotNull RecyclerView.ViewHolder headerViewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(headerViewHolder, "headerViewHolder");
    }

    @Override
    protected void onBindContentItemViewHolder(@NotNull RecyclerView.ViewHolder contentViewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(contentViewHolder, "contentViewHolder");
        Object item = this.mDataList.get(position);
        // The item's class is checked again instead of the view type, so an item of any other
        // class falls through to the collapse below.
        if (item instanceof FindBean) {
            ((FindHolder) contentViewHolder).bindData((FindBean) item);
            return;
        }
        if (item instanceof BannerBean) {
            ((HomeRollPagerHolder) contentViewHolder).bindData((BannerBean) item);
            return;
        }
        // unknown item type: collapse the row
        View view = contentViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "contentViewHolder.itemView");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // If the row has no layout params yet, nothing changes and the row keeps its normal size;
        // a height of 0 keeps the row in the list but takes up no space.
        if (layoutParams != null) {
            layoutParams.height = 0;
            View itemView = contentViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "contentViewHolder.itemView");
            itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onBindFooterItemViewHolder(@NotNull RecyclerView.ViewHolder footerViewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(footerViewHolder, "footerViewHolder");
        // A footer that is not a LoadMoreHolder is left untouched.
        if (footerViewHolder instanceof LoadMoreHolder) {
            // For example, state 2 hits the empty case, leaves the switch and shows failed, while
            // state 3 hits default and returns with no change.
            switch (this.state) {
                default: {
                    return;
                }
                case 0: {
                    ((LoadMoreHolder) footerViewHolder).showLoading();
                    return;
                }
                case 1: {
                    ((LoadMoreHolder) footerViewHolder).showFinished();
                    return;
                }
                case 2: 
            }
            ((LoadMoreHolder) footerViewHolder).showFailed();
        }
    }

    public FindAdapter(@NotNull Context context) {
        // The context is handed to the base adapter, and this class reads it back through mContext
        // when it creates holders.
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
