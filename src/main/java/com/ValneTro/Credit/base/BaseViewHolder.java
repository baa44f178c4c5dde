/*
 * Plain holder around a given view, used for header, footer and subclass item rows.
 */
package com.ValneTro.Credit.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
