/*
 * Shows a set of hot search words as tappable chips laid out in a FlexboxLayout. bindData rebuilds
 * every chip from a TemplateBean's list each time it is called. Each tap reports the chip's title
 * to the OnKeyWordClickListener stored with setListener.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.ModuleBean;
import com.ValneTro.Credit.bean.TemplateBean;
import com.ValneTro.Credit.search.adapter.SearchAdapter;
import com.base.qinxd.library.util.ListUtils;
import com.google.android.flexbox.FlexboxLayout;

public class SearchHotWordHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.flexLayout)
    FlexboxLayout flexLayout;

    /**
     * The listener is read when a chip is tapped, not when it is created, so it can be set before
     * or after bindData. While it is null, taps are ignored.
     */
    SearchAdapter.OnKeyWordClickListener listener;

    public SearchHotWordHolder(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.item_search_hot_layout, null));
        ButterKnife.bind(this,itemView);
    }

    public void bindData(Object o) {
        if (o instanceof TemplateBean) {
            // All old chips are removed first, so binding the holder again does not add
            // duplicates. When the list is empty the layout is simply left blank.
            flexLayout.removeAllViews();

            List<ModuleBean> list = ((TemplateBean) o).list;
            if (ListUtils.isEmpty(list)) {
                return;
            }

            for (ModuleBean bean : list) {
                TextView view = (TextView) View.inflate(itemView.getContext(), R.layout.search_hot_word_text, null);
                view.setText(bean.title);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onKeyWordClick(view, bean.title);
                        }
                    }
                });

                // Each chip is 25dp tall with a 10dp margin on all four sides. For example, a
                // DENSITY of 2.75 gives a height of Math.round(68.75) = 69 and margins of
                // Math.round(27.5) = 28 pixels.
                FlexboxLayout.LayoutParams flParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        Math.round(25 * JinDiaoApplication.DENSITY));
                flParams.leftMargin = Math.round(10 * JinDiaoApplication.DENSITY);
                flParams.topMargin = flParams.leftMargin;
                flParams.bottomMargin = flParams.topMargin;
                flParams.rightMargin = flParams.leftMargin;

                flexLayout.addView(view, flParams);

            }
        }
    }

    public void setListener(SearchAdapter.OnKeyWordClickListener listener) {
        this.listener = listener;
    }
}
