/*
 * Shows one home-page banner as a bare ImageView that serves as the whole item view. A
 * HomeItemBean loads its remote image with 4dp rounded corners and opens its URL on click. A
 * HomeBean shows a bundled default drawable with square corners and no click action.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.HomeBean;
import com.ValneTro.Credit.bean.HomeItemBean;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoader;

/**
 * @description: 首页 - 轮播holder
 */

public class HomeBannerHolder extends RecyclerView.ViewHolder {

    /**
     * One option object is shared by both branches of bindData and is mutated by each, so its
     * radius always reflects the most recent bind.
     */
    DisplayOption imageOption = DisplayOption.createDefaultOption();

    public HomeBannerHolder(Context context) {
        super(new ImageView(context));
        imageOption.setRoundRadius(Math.round(4 * JinDiaoApplication.DENSITY));
    }

    public void bindData(Object obj) {
        if (obj instanceof HomeItemBean) {
            View view = itemView;
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                // The radius has to be reset here because the HomeBean branch sets it to 0.
                // Without the reset, a holder that once showed the default banner would load later
                // images with square corners.
                imageOption.setRoundRadius(Math.round(4 * JinDiaoApplication.DENSITY));
                ImageLoader.getInstance().with(imageView.getContext()).display(imageView,((HomeItemBean) obj).img,imageOption);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebLauncher.launch(v.getContext(),((HomeItemBean) obj).url, false);
                    }
                 });
            }
        } else if (obj instanceof HomeBean) {
            View view = itemView;
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                imageOption.setRoundRadius(0);
                ImageLoader.getInstance().with(imageView.getContext()).display(imageView,"drawable://" + R.drawable.home_banner_default,imageOption);
                // Clearing the listener stops a recycled view from still opening the URL of the
                // banner it showed before.
                view.setOnClickListener(null);
            }
        }
    }
}
