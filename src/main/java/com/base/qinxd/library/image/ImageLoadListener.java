package com.base.qinxd.library.image;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Load callbacks; onLoadingComplete hands on to onLoadComplete, so a subclass may override either.
 */
public class ImageLoadListener extends SimpleImageLoadingListener {

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Keeps UIL's callback name separate from the one subclasses override, so both paths end
        // in onLoadComplete.
        onLoadComplete(imageUri, view, loadedImage);
    }

    /**
     * Empty by default; with SimpleLoadingListener a failed load also arrives here, with a null
     * bitmap.
     */
    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
    }
}
