package com.base.qinxd.library.image;

import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Listener for loadImage: a failed load also ends in onLoadingComplete, with a null bitmap.
 */
public class SimpleLoadingListener extends ImageLoadListener {

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Going through onLoadingComplete means a subclass overriding either completion method
        // also sees failures.
        onLoadingComplete(imageUri, view, null);
    }
}
