/*
 * RecyclerView row that shows one ModuleBean as an icon, a title and a description line, and opens
 * the module's link on tap. The constructor inflates the row layout and lets ButterKnife fill the
 * annotated view fields, so bind must only run after construction. bind ignores any object that is
 * not a ModuleBean and returns the holder for chaining.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.ValneTro.Credit.bean.ModuleBean;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoader;

/**
 * 首页模块
 */

public class HomeModoleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.home_modle_icon_img)
    public AppCompatImageView mHomeModleIconImg;
    @BindView(R.id.home_modle_title_text)
    public AppCompatTextView mHomeModleTitleText;
    @BindView(R.id.home_modle_time_text)
    public AppCompatTextView mHomeModleTimeText;
    @BindView(R.id.bottom_line_view)
    public View mBottomLineView;

    Context context;
    DisplayOption imageOptions;

    public HomeModoleHolder(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.home_modle_item_layout, null));
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every bind of a ModuleBean replaces the row's click listener, so a recycled row does not
     * keep the link of the module it showed before.
     */
    public HomeModoleHolder bind(Object bean) {
        if (bean instanceof ModuleBean) {
            final ModuleBean module = (ModuleBean) bean;
            // The display options are created on the first bind and reused by later binds of the
            // same holder.
            if (imageOptions == null) {
                imageOptions = DisplayOption.createDefault();
            }
            ImageLoader.getInstance().with(context).display(mHomeModleIconImg, module.imgUrl, imageOptions);
            mHomeModleTitleText.setText(module.title);
            mHomeModleTimeText.setText(module.describe);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A module with an empty or null linkUrl makes the tap do nothing; otherwise
                    // WebLauncher receives the module's link and its login flag.
                    if (!TextUtils.isEmpty(module.linkUrl)) {
                        WebLauncher.launch(context, module.linkUrl, module.isNeedLogin);

                    }
                }
            });
        }
        return this;
    }

    private String fillToken(String url) {
        String filledUrl = url;
        if (filledUrl.contains("&token=")) {
            String token = Uri.parse(filledUrl).getQueryParameter("token");
            if (JinDiaoApplication.TOKEN == null) {
                JinDiaoApplication.TOKEN = "";
            }
            if (TextUtils.isEmpty(token)) {
                filledUrl = filledUrl.replace("&token=", "&token=" + JinDiaoApplication.TOKEN);
            } else {
                filledUrl = filledUrl.replace(token, JinDiaoApplication.TOKEN);
            }
        }
        return filledUrl;

    }
}
