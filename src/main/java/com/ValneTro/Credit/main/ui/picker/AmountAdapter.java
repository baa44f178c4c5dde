/*
 * Shows AmountBean entries as toggleable text chips in a list driven by BaseRecyclerAdapter.
 * getItemLayoutId and createItemHolder give the base class an AmountHolder over item_money_layout.
 * bindItemView paints each chip from the bean's selected flag and installs a click handler that
 * flips that flag and repaints the chip at once. A tap changes only the tapped item, so any number
 * of amounts can be selected together.
 */
package com.ValneTro.Credit.main.ui.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.base.BaseRecyclerAdapter;
import com.ValneTro.Credit.base.BaseViewHolder;
import com.ValneTro.Credit.bean.AmountBean;

public class AmountAdapter extends BaseRecyclerAdapter<AmountBean> {
    public AmountAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createItemHolder(View itemView) {
        return new AmountHolder(itemView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_money_layout;
    }

    @Override
    protected void bindItemView(BaseViewHolder holder, final int position) {
        // The cast relies on createItemHolder returning an AmountHolder for every item.
        final AmountHolder viewHolder = (AmountHolder) holder;
        final AmountBean bean = getItem(position);
        viewHolder.textView.setText(bean.getKey());
        // The style is set from the bean on every bind because holders are recycled and may still
        // show the previous item's look.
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
                // The handler uses the bean and position captured at this bind. It restyles the
                // view directly rather than asking the adapter to rebind.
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

    class AmountHolder extends BaseViewHolder {
        private TextView textView;

        public AmountHolder(View itemView) {
            super(itemView);
            // The layout must contain a TextView with id tv_content; otherwise textView stays null
            // and the first bind fails.
            textView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
