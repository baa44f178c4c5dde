/*
 * Lists LoanPeriodBean entries as on/off chips via BaseRecyclerAdapter, over the shared
 * item_money_layout row. createItemHolder wraps each row in a LoanPeriodHolder. bindItemView
 * writes the bean's key, applies the selected or unselected background and text color, and
 * attaches a click listener. Each tap flips only that period's selected flag and restyles its chip
 * immediately, so more than one period can end up selected.
 */
package com.ValneTro.Credit.main.ui.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.base.BaseRecyclerAdapter;
import com.ValneTro.Credit.base.BaseViewHolder;
import com.ValneTro.Credit.bean.LoanPeriodBean;

public class LoanPeriodAdapter extends BaseRecyclerAdapter<LoanPeriodBean> {

    public LoanPeriodAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createItemHolder(View itemView) {
        return new LoanPeriodHolder(itemView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_money_layout;
    }

    @Override
    protected void bindItemView(BaseViewHolder holder, final int position) {
        // The cast is valid because createItemHolder only creates LoanPeriodHolder instances.
        final LoanPeriodHolder viewHolder = (LoanPeriodHolder) holder;
        final LoanPeriodBean bean = getItem(position);
        viewHolder.textView.setText(bean.getKey());
        // Styling always comes from the bean, so a recycled holder never keeps another period's
        // selected look.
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
                // The bean and position used here are the ones captured when the row was bound.
                // The flag is set on both, and the chip's background and color are changed
                // directly rather than through a rebind.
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

    class LoanPeriodHolder extends BaseViewHolder {
        private TextView textView;

        public LoanPeriodHolder(View itemView) {
            super(itemView);
            // tv_content must exist in item_money_layout, or textView is null and binding fails.
            textView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
