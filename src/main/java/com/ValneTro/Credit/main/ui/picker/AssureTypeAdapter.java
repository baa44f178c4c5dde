/*
 * Presents AssureTypeBean entries as selectable chips through BaseRecyclerAdapter, reusing the
 * item_money_layout row. The base class gets an AssureTypeHolder from createItemHolder and then
 * calls bindItemView. bindItemView shows the bean's key, styles the chip from its selected flag
 * and sets a click listener that toggles that flag. Only the tapped entry changes, so selection is
 * not exclusive.
 */
package com.ValneTro.Credit.main.ui.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.base.BaseRecyclerAdapter;
import com.ValneTro.Credit.base.BaseViewHolder;
import com.ValneTro.Credit.bean.AssureTypeBean;

public class AssureTypeAdapter extends BaseRecyclerAdapter<AssureTypeBean> {

    public AssureTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createItemHolder(View itemView) {
        return new AssureTypeHolder(itemView);
    }

    @Override
    protected int getItemLayoutId() {
        // The row layout is shared with the amount and loan-period pickers, so its tv_content view
        // is what this adapter styles.
        return R.layout.item_money_layout;
    }

    @Override
    protected void bindItemView(BaseViewHolder holder, final int position) {
        // The cast depends on createItemHolder producing an AssureTypeHolder.
        final AssureTypeHolder viewHolder = (AssureTypeHolder) holder;
        final AssureTypeBean bean = getItem(position);
        viewHolder.textView.setText(bean.getKey());
        // Recycled holders are restyled from the bean each time. For example, a selected bean
        // binds with check_bg and white text; one tap sets the flag false and switches to
        // uncheck_bg and tab_normal, and a second tap restores the first look.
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
                // The listener acts on the bean and position captured at bind time and updates the
                // view itself, without a rebind.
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

    class AssureTypeHolder extends BaseViewHolder {

        private TextView textView;

        public AssureTypeHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
