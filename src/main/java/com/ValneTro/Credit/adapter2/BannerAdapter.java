/*
 * Builds full-size image pages for a pager from a list of mixed item types. Each page loads its
 * picture through ImageLoader with rounded corners and opens the item's link through WebLauncher
 * when tapped. The base class holds the items and adds each created view to the container.
 * createView picks the image and link fields according to the item's runtime type.
 */
package com.ValneTro.Credit.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.ValneTro.Credit.bean.HomeItemBean;
import com.ValneTro.Credit.bean.ImageBean;
import com.ValneTro.Credit.bean.ModuleBean;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoadListener;
import com.base.qinxd.library.image.ImageLoader;

public class BannerAdapter<T> extends BasePagerAdapter<T> {
    /**
     * Shared by every page and built once in the constructor.
     */
    private DisplayOption imageOptions;

    public BannerAdapter(Context context) {
        super(context);
        imageOptions = DisplayOption.create();
        // The corner radius is 4 density-independent units converted to pixels; for example, with
        // DENSITY 3.0 the radius is round(12.0) = 12 px.
        imageOptions.setRadius(Math.round(JinDiaoApplication.DENSITY * 4.0F));
    }

    @Override
    public int getCount() {
        // Gives one page per entry in items, counting null entries too.
        return items.size();
    }

    @Override
    public View createView(ViewGroup container, int position) {
        final ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = "";
        String link = "";

        final T item = items.get(position);
        // A null entry still yields a blank ImageView, so the pager keeps one page per position,
        // but that page has no image and no click handler.
        if (item == null) {
            return imageView;
        }

        // Items of any other type keep url and link as empty strings, so the loader is given an
        // empty address and a tap opens an empty link.
        if (item instanceof ImageBean) {
            url = ((ImageBean) item).getImg();
            link = ((ImageBean) item).getUrl();
        } else if (item instanceof ModuleBean) {
            url = ((ModuleBean) item).imgUrl;
            link = ((ModuleBean) item).linkUrl;
        } else if (item instanceof HomeItemBean) {
            url = ((HomeItemBean) item).img;
            link = ((HomeItemBean) item).url;
        }

        ImageLoader.getInstance()
                .with(context)
                .display(imageView, url, imageOptions, new ImageLoadListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri, view);
                        // The scale type is set both when loading starts and when it completes, so
                        // the placeholder and the final bitmap both stretch to fill the page.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                });
        // link is reassigned above, so the anonymous listener needs this final copy to capture.
        final String finalLink = link;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebLauncher.open(context, finalLink);
            }
        });
        return imageView;
    }
}
