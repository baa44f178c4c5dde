/*
 * Generic RecyclerView adapter that places an optional single header row before the data items and
 * an optional single footer row after them. Subclasses supply the item layout id, build an item
 * holder from the inflated view and fill it in bindItemView. Header and footer rows wrap the views
 * given to addHeaderView and addFooterView and are never bound. Their counts shift adapter
 * positions away from data indices, so getItemCount, getItemViewType, getItem and the insert
 * notifications add or subtract them.
 */
package com.ValneTro.Credit.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Type ids returned by getItemViewType and switched on in createHolder and bindItem.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    private List<T> dataList;
    private View headerView;
    /**
     * Either 0 or 1 and added before the data positions; footerCount is likewise 0 or 1 and added
     * after them.
     */
    private int headerCount = 0;
    private View footerView;
    private int footerCount = 0;
    protected Context context;

    private boolean hasFooter = false;
    private boolean hasHeader = false;
    private int extraFlag = 0;

    protected OnItemClickListener itemClickListener;
    protected OnItemLongClickListener itemLongClickListener;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return createHolder(group, viewType);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public BaseRecyclerAdapter(Context context) {
        super();
        dataList = new ArrayList<T>();
        this.context = context;
        headerCount = 0;
        footerCount = 0;
    }

    public boolean hasFooter() {
        return hasFooter;
    }

    public boolean hasHeader() {
        return hasHeader;
    }

    /**
     * Replaces any earlier header view; no change notification is sent here.
     */
    public void addHeaderView(View view) {
        this.headerView = view;
        this.headerCount = 1;

        hasHeader = true;
    }

    public void addFooterView(View view) {
        this.footerView = view;
        this.footerCount = 1;

        hasFooter = true;
    }

    public void removeFooterView() {
        this.footerView = null;
        this.footerCount = 0;

        hasFooter = false;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is tested first. With a header, a footer and 2 items the count is 4, so
        // position 0 is the header, 1 and 2 are items and 3 is the footer; with no items, 0 is the
        // header and 1 the footer.
        if (this.headerCount == 1 && position == 0) {
            return VIEW_TYPE_HEADER;
        } else {
            if (this.footerCount == 1 && position == getItemCount() - 1) {
                return VIEW_TYPE_FOOTER;
            }
        }

        return VIEW_TYPE_ITEM;
    }

    /**
     * Header and footer holders wrap the same single stored view each time. Any other viewType
     * returns null.
     */
    public BaseViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder itemHolder = null;
        LayoutInflater mLayoutInflater = LayoutInflater.from(viewGroup.getContext());

        switch (viewType) {

            case BaseRecyclerAdapter.VIEW_TYPE_ITEM:
                View view = mLayoutInflater.inflate(getItemLayoutId(), viewGroup, false);
                itemHolder = createItemHolder(view);
                break;
            case BaseRecyclerAdapter.VIEW_TYPE_HEADER:
                itemHolder = new BaseViewHolder(this.headerView);
                break;
            case BaseRecyclerAdapter.VIEW_TYPE_FOOTER:
                itemHolder = new BaseViewHolder(this.footerView);
                break;
        }
        return itemHolder;
    }

    public void bindItem(BaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case BaseRecyclerAdapter.VIEW_TYPE_ITEM:
                bindItemListeners(holder, position);
                // Subclasses receive the adapter position, which still includes the header offset;
                // getItem subtracts it.
                bindItemView(holder, holder.getAdapterPosition());
                break;
            case BaseRecyclerAdapter.VIEW_TYPE_HEADER:

                break;
            case BaseRecyclerAdapter.VIEW_TYPE_FOOTER:

                break;
        }
    }

    /**
     * Listeners are reattached on every bind and read getAdapterPosition only when fired, so a
     * click reports the row's current position even after rows were inserted above it.
     */
    private void bindItemListeners(final BaseViewHolder viewHolder, final int position) {

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(viewHolder.getAdapterPosition());
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(viewHolder.getAdapterPosition());
                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        int itemCount = dataList.size();
        // Example: a header, 3 items and a footer give 5 rows.
        return this.headerCount + itemCount + this.footerCount;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        // Swaps the backing list by reference without notifying. Later appendData or addFirst
        // calls change this new list.
        this.dataList = dataList;
    }

    public void replaceData(List<T> data) {
        dataList.clear();
        // Notifying right after clearing drops the old rows before appendData reports the new ones
        // as one range insert from the first data row.
        notifyDataSetChanged();
        if (data != null && data.size() > 0) {
            appendData(data);
        }
    }

    public int getDataCount() {
        return dataList.size();
    }

    /**
     * begin is taken before adding: the row after the last item, which is the footer's slot when
     * there is a footer.
     */
    public void appendData(List<T> data) {
        if (data != null) {
            int begin = getItemCount() - this.footerCount;
            int count = data.size();
            dataList.addAll(data);
            notifyItemRangeInserted(begin, count);
        }
    }

    /**
     * Inserts at data index 0, reported at the row below the header when there is one.
     */
    public void addFirst(T data) {
        int begin = 0;
        dataList.add(begin, data);
        notifyItemRangeInserted(begin + this.headerCount, 1);
    }

    public T getItem(int position) {
        // Returns null when there is no data; otherwise it maps an adapter position to a data
        // index, so position 3 with a header reads index 2. Callers must pass a data row's
        // position, because the header or footer position maps outside the list.
        if (dataList == null || dataList.size() == 0) {
            return null;
        }
        return dataList.get(position - this.headerCount);
    }

    protected abstract int getItemLayoutId();

    protected abstract BaseViewHolder createItemHolder(View view);

    protected abstract void bindItemView(BaseViewHolder holder, int position);

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setExtraFlag(int extraFlag) {
        this.extraFlag = extraFlag;
    }

    public int getExtraFlag() {
        return this.extraFlag;
    }
}
