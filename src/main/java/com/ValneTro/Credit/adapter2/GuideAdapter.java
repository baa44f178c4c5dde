/*
 * Shows a pager of guide screens, with one inflated layout per image URL in items. Each image is
 * loaded through ImageLoader, and a text view appears only on the last page. The click listener
 * for that text view has to be set before the last page is created, because createView attaches it
 * only at that moment.
 */
package com.ValneTro.Credit.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ValneTro.Credit.R;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoadListener;
import com.base.qinxd.library.image.ImageLoader;

public class GuideAdapter extends BasePagerAdapter<String> {
    /**
     * Created with default options on the first createView call and reused after that.
     */
    private DisplayOption imageOptions;
    View.OnClickListener clickListener;

    public GuideAdapter(Context context) {
        super(context);
    }


    @Override
    public View createView(ViewGroup container, int position) {
        final View view = View.inflate(context, R.layout.guide_item_layout, null);
        final AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.guide_image_view);
        final AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.guide_text_view);
        // With 3 URLs, getCount() - 1 is 2, so only position 2 shows the text view; every other
        // page hides it with GONE.
        if (getCount() - 1 == position) {
            textView.setVisibility(View.VISIBLE);
            // If no listener has been set, the text on the last page is visible but does nothing
            // when tapped.
            if (clickListener != null) {
                textView.setOnClickListener(clickListener);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
        final String url = items.get(position);


        if (imageOptions == null) {
            imageOptions = DisplayOption.createDefault();
        }

        ImageLoader.getInstance()
                .with(context)
                .display(imageView, url, imageOptions, new ImageLoadListener() {

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Switches to CENTER_CROP only after the bitmap arrives, so the final
                        // image fills the view while keeping its proportions.
                        if (imageView != null) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                });
        return view;
    }

    /**
     * Read only when the last page is built; setting it after that page exists does not change the
     * view already created.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
