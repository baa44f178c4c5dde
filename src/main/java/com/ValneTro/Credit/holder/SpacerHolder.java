package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ValneTro.Credit.R;
import com.base.qinxd.library.bean.SpacerBean;

/**
 * An empty gap between list sections; its adapter gives it its height.
 */
public class SpacerHolder extends RecyclerView.ViewHolder {

    public SpacerHolder(Context context) {
        // A bare View with no layout params, so its height comes from the adapter.
        super(new View(context));
        itemView.setBackgroundResource(R.color.home_page_bg);
    }

    /**
     * There is nothing to bind, because the gap carries no data.
     */
    public void bindData(SpacerBean bean) {
    }
}
