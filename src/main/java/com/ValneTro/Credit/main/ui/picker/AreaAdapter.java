/*
 * Displays AreaBean entries as text chips that toggle on tap, on top of BaseRecyclerAdapter. The
 * base class uses item_areas_layout from getItemLayoutId, wraps it in an AreaHolder through
 * createItemHolder and calls bindItemView. bindItemView draws the chip as selected (check_bg,
 * white text) or not (uncheck_bg, tab_normal text) and attaches a click listener. A click flips
 * the flag of that one entry and redraws it in place, leaving the others alone, so several areas
 * may be selected at once.
 */
package com.ValneTro.Credit.main.ui.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.base.BaseRecyclerAdapter;
import com.ValneTro.Credit.base.BaseViewHolder;
import com.ValneTro.Credit.bean.AreaBean;

public class AreaAdapter extends BaseRecyclerAdapter<AreaBean> {

    public AreaAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createItemHolder(View itemView) {
        return new AreaHolder(itemView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_areas_layout;
    }

    @Override
    protected void bindItemView(BaseViewHolder holder, final int position) {
        // The cast holds only because createItemHolder always returns an AreaHolder.
        final AreaHolder viewHolder = (AreaHolder) holder;
        final AreaBean bean = getItem(position);
        viewHolder.textView.setText(bean.getKey());
        if (bean.isSelected()) {
            viewHolder.textView.setBackgroundResource(R.drawable.check_bg);
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.textView.setBackgroundResource(R.drawable.uncheck_bg);
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.tab_normal));
        }
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the captured bean and the entry at the captured position in getDataList()
                // receive the new flag, and the view is restyled by hand.
                if (bean.isSelected()) {
                    bean.setSelected(false);
                    getDataList().get(position).setSelected(false);
                    viewHolder.textView.setBackgroundResource(R.drawable.uncheck_bg);
                    viewHolder.textView.setTextColor(context.getResources().getColor(R.color.tab_normal));
                } else {
                    getDataList().get(position).setSelected(true);
                    bean.setSelected(true);
                    viewHolder.textView.setBackgroundResource(R.drawable.check_bg);
                    viewHolder.textView.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        });
    }

    class AreaHolder extends BaseViewHolder {

        private TextView textView;

        public AreaHolder(View itemView) {
            super(itemView);
            // item_areas_layout must contain a TextView with id tv_content; otherwise textView
            // stays null and setText in bindItemView fails.
            textView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
