/*
 * Wraps the library's singleton image loader in a singleton of its own. with(context) sets the
 * library loader up once, and display and loadImage convert the given DisplayOption into library
 * options on each call before handing the request on.
 */
package com.base.qinxd.library.image;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Front end over Universal-Image-Loader: http(s)://, file://, content://, assets:// and
 * drawable://&lt;resId&gt; URLs.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * The library's own process-wide loader; every instance of this wrapper shares it, and there
     * is only one wrapper instance.
     */
    private final com.nostra13.universalimageloader.core.ImageLoader loader =
            com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up the loader on first use, with the application context.
     */
    public ImageLoader with(Context context) {
        // Locks on the shared library loader so two threads calling with at once cannot both find
        // it uninitialised and init it twice. The application context keeps the loader from
        // holding on to an activity.
        synchronized (loader) {
            if (!loader.isInited()) {
                loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
            }
        }
        return this;
    }

    public void display(ImageView imageView, String url, DisplayOption option) {
        display(imageView, url, option, null);
    }

    public void display(ImageView imageView, String url, DisplayOption option, ImageLoadListener listener) {
        // The three-argument display passes a null listener through to here.
        loader.displayImage(url, imageView, option.build(), listener);
    }

    public void displayImage(ImageView imageView, String url, DisplayOption option, ImageLoadListener listener) {
        display(imageView, url, option, listener);
    }

    /**
     * Loads the bitmap scaled down towards width x height without showing it.
     */
    public void loadImage(int width, int height, String url, DisplayOption option, ImageLoadListener listener,
                          ImageLoadingProgressListener progressListener) {
        loader.loadImage(url, new ImageSize(width, height), option.build(), listener, progressListener);
    }
}
