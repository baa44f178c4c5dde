/*
 * Displays one article-style list row. The holder inflates its own layout and binds its views with
 * ButterKnife. bindData then fills the title, the read count, the praise count and the picture
 * from a HomeItemBean, and makes a row click open the item's url through WebLauncher. For a bean
 * of any other type, the row keeps whatever it showed before.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.HomeItemBean;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoadListener;
import com.base.qinxd.library.image.ImageLoader;

public class MeiRizxHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.meirizx_img)
    public ImageView meirizxImg;
    @BindView(R.id.meirizx_title_text)
    public TextView meirizxTitleText;
    @BindView(R.id.meirizx_read_count_text)
    TextView readCountText;
    @BindView(R.id.meirizx_praised_count_text)
    TextView praisedCountText;
    @BindView(R.id.meirizx_bottom_line)
    public View meirizxBottomLine;

    /**
     * These display options are created once per holder and reused for every image this row loads.
     */
    DisplayOption imageOptions;

    public MeiRizxHolder(Context context) {
        // The layout is inflated with no parent, so the layout params of its root element in XML
        // are not applied.
        super(View.inflate(context, R.layout.meirizx_item_layout, null));
        // Binding reads itemView, so it must follow the super call; every @BindView field is null
        // before this line.
        ButterKnife.bind(this, itemView);

        imageOptions = DisplayOption.create();
    }


    public void bindData(final Object bean) {
        if (bean instanceof HomeItemBean) {
            final HomeItemBean item = (HomeItemBean) bean;
            meirizxTitleText.setText(item.title);
            // Concatenation appends the suffix to the count, so a click_count of 12 gives "12人阅读".
            readCountText.setText(item.click_count + "人阅读");
            praisedCountText.setText(item.praise_count);
            // The selected state follows the item's praised flag, so the view can style itself
            // from it.
            praisedCountText.setSelected(item.praised);
            praisedCountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The image loads asynchronously; the scale type switches to CENTER_CROP only when
            // loading completes.
            ImageLoader.getInstance()
                    .with(itemView.getContext())
                    .display(meirizxImg, item.img, imageOptions, new ImageLoadListener() {
                        @Override
                        public void onLoadingComplete(String url, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(url, view, loadedImage);
                            //居中裁剪图片区域
                            if (meirizxImg != null) {
                                meirizxImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                        }
                    });

            // The listener captures this bind's item, so rebinding a recycled row replaces it with
            // a listener for the new item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebLauncher.launch(v.getContext(), item.url, false);
                }
            });
        }
    }
}
