/*
 * RecyclerView cell that shows a HomeItemBean's image and title and opens its url through
 * WebLauncher on tap. The constructor binds the views with ButterKnife and creates one set of
 * image display options that every later bind reuses. bind does nothing for objects that are not a
 * HomeItemBean.
 */
package com.ValneTro.Credit.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.ValneTro.Credit.bean.HomeItemBean;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoader;

public class ImageTextHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_text_img)
    ImageView imageView;
    @BindView(R.id.image_text_text)
    TextView nameText;
    DisplayOption imageOptions;

    public ImageTextHolder(Context context) {
        super(View.inflate(context, R.layout.image_text_layout, null));
        ButterKnife.bind(this, itemView);
        imageOptions = DisplayOption.createDefault();
    }

    public void bind(final Object item) {
        if (item instanceof HomeItemBean) {
            // The image request takes its context from the ImageView itself, since the holder
            // keeps no Context field.
            ImageLoader.getInstance().with(imageView.getContext()).display(imageView, ((HomeItemBean) item).img, imageOptions);
            nameText.setText(((HomeItemBean) item).title);
            // A click listener is set only when the url is not empty; otherwise an earlier one is dropped.
            if (!TextUtils.isEmpty(((HomeItemBean) item).url)) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click reads url and isNeedLogin from the item captured at bind time
                        // and passes the item's login flag along to WebLauncher.
                        WebLauncher.launch(v.getContext(), ((HomeItemBean) item).url, ((HomeItemBean) item).isNeedLogin);
                    }
                });
            } else {
                itemView.setOnClickListener(null);
            }
        }
    }
}
