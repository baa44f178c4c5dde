/*
 * A RecyclerView adapter for a search page whose data list mixes ModuleBean section headers,
 * String search words and TemplateBean hot-word blocks. getContentViewType maps each item by class
 * to view type 1, 2 or 3, and createContentHolder builds the matching holder with a fixed or
 * wrapping height. bindContentHolder hands each holder the listeners stored through the three
 * setters before binding its item. No header or footer holders are created. Holders pick up
 * listeners only when bound, so listeners should be set before the list is shown.
 */
package com.ValneTro.Credit.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.bean.ModuleBean;
import com.ValneTro.Credit.bean.TemplateBean;
import com.ValneTro.Credit.holder.SearchHeadHolder;
import com.ValneTro.Credit.holder.SearchHotWordHolder;
import com.ValneTro.Credit.holder.SearchWordHolder;
import com.base.qinxd.library.adapter.BaseRecyclerAdapter;

public class SearchAdapter extends BaseRecyclerAdapter<Object ,Object, Object> {
    SearchHeadHolder.OnClearClickListener headListener;
    SearchWordHolder.OnItemDeleteListener wordListener;
    OnKeyWordClickListener keyWordClickListener;
    public SearchAdapter(Context context) {
        super(context);
    }

    /**
     * Any other object uses the base class's view type. A type other than 1, 2 or 3 gets the
     * placeholder built in createContentHolder.
     */
    @Override
    protected int getContentViewType(int position) {
        Object item = dataList.get(position);
        if (item instanceof ModuleBean) {
            return 1;
        } else if (item instanceof String) {
            return 2;
        } else if (item instanceof TemplateBean) {
            return 3;
        }
        return super.getContentViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createContentHolder(ViewGroup parent, int viewType) {
        // Heights are dp values times JinDiaoApplication.DENSITY, rounded. At density 3 a header
        // row is 90px tall with a 45px top margin and a 30px bottom margin, and a word row is
        // 120px tall.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
       RecyclerView.ViewHolder holder;
       if(viewType == 1) {
            params.height = Math.round(30 * JinDiaoApplication.DENSITY);
            params.bottomMargin = Math.round(10*JinDiaoApplication.DENSITY);
            params.topMargin = Math.round(15*JinDiaoApplication.DENSITY);
           holder = new SearchHeadHolder(context);
        } else if(viewType==2) {
            params.height = Math.round(40*JinDiaoApplication.DENSITY);
            holder = new SearchWordHolder(context);
        } else if(viewType == 3){
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder  = new SearchHotWordHolder(context);
        } else {
           // The fallback holder is a SearchHeadHolder only 1px tall. bindContentHolder therefore
           // treats it as a header row.
           params.height = 1;
           holder = new SearchHeadHolder(context);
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
    protected void bindContentHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class rather than by view type, so the 1px fallback holder also
        // takes this branch.
        if(holder instanceof SearchHeadHolder) {
            ((SearchHeadHolder)holder).setClearClickListener(headListener);
            ((SearchHeadHolder)holder).bindData(dataList.get(position));
        } else if(holder instanceof SearchWordHolder) {
            // show the divider only when the next item is also a word
            if(position < getDataCount() -1) {
                // Example: words at positions 3 and 4, then a TemplateBean at 5. Position 3 shows
                // the divider, position 4 hides it, and the last item in the list always hides it.
                if (dataList.get(position+1) instanceof String) {
                    ((SearchWordHolder)holder).searchWordBottomView.setVisibility(View.VISIBLE);
                } else {
                    ((SearchWordHolder)holder).searchWordBottomView.setVisibility(View.GONE);
                }
            } else {
                ((SearchWordHolder)holder).searchWordBottomView.setVisibility(View.GONE);
            }
            ((SearchWordHolder)holder).setListener(wordListener);
            ((SearchWordHolder)holder).bindData(dataList.get(position));
            // position is fixed when the row is bound, and the click reads the word at that index
            // and casts it to String. This relies on the list not shifting between binding and the
            // tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(keyWordClickListener != null) {
                        keyWordClickListener.onKeyWordClick(v, (String) dataList.get(position));
                    }
                }
            });
        } else if(holder instanceof SearchHotWordHolder) {
            ((SearchHotWordHolder)holder).setListener(keyWordClickListener);
            ((SearchHotWordHolder)holder).bindData(dataList.get(position));
        }
    }

    @Override
    protected void bindFooterHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * The setters only store listeners. Visible rows receive a new listener only when they are
     * bound again.
     */
    public void setHeadListener(SearchHeadHolder.OnClearClickListener listener) {
        this.headListener = listener;
    }

    public void setKeyWordClickListener(OnKeyWordClickListener listener) {
        this.keyWordClickListener = listener;
    }

    public void setWordListener(SearchWordHolder.OnItemDeleteListener listener) {
        this.wordListener = listener;
    }

    /**
     * Called with the tapped row view and its word. SearchHotWordHolder receives this same
     * listener.
     */
    public interface OnKeyWordClickListener {
        void onKeyWordClick(View view, String word);
    }
}
