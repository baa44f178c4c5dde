package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ValneTro.Credit.bean.HomeBean;

/**
 * Plain home module row (template types 4, 10 and 17): shows the module's title.
 */
public class CommonHolder extends RecyclerView.ViewHolder {

    public CommonHolder(Context context) {
        // The row is a bare TextView, so bind casts itemView to it.
        super(new TextView(context));
    }

    /**
     * Input that is not a HomeBean is ignored.
     */
    public void bind(Object bean) {
        // Anything that is not a HomeBean, null included, leaves the text as it was.
        if (bean instanceof HomeBean) {
            ((TextView) itemView).setText(((HomeBean) bean).title);
        }
    }
}
