/*
 * Runs the library's ImageLoader singleton end to end on file and drawable URIs. Each test checks
 * the callbacks, the decoded bitmap size and the kind of drawable set on the ImageView. Decoding
 * happens off the main thread and results come back through the main looper. So waitFor alternates
 * idling the main looper and sleeping until the expected number of callbacks has arrived. Failures
 * are checked for display, which leaves a ColorDrawable, and for loadImage, which ends in
 * onLoadingComplete with a null bitmap.
 */
package com.base.qinxd.library.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Records the callbacks in order. */
    static class Recorder extends ImageLoadListener {
        final List<String> events = new ArrayList<>();
        Bitmap bitmap;

        @Override
        public void onLoadingStarted(String imageUri, View view) {
            // Calls super so the base listener's start handling still runs before the event is
            // logged.
            super.onLoadingStarted(imageUri, view);
            events.add("started");
        }

        @Override
        public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
            bitmap = loadedImage;
            events.add("complete");
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            events.add("failed");
        }
    }

    /** The loader works on its own threads and shows the result through the main looper. */
    private static void waitFor(List<String> events, int count) throws InterruptedException {
        // Waits up to 500 rounds of 10 ms, about five seconds, before giving up. The final idle
        // runs anything posted after the last check.
        for (int i = 0; i < 500 && events.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    private String fileUrl() throws Exception {
        File file = new File(app.getCacheDir(), "banner.png");
        try (InputStream in = app.getResources().openRawResource(2131165386);
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            // Copies until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return "file://" + file.getAbsolutePath();
    }

    @Test
    public void showsFileAndDrawableUrlsRoundOrCircle() throws Exception {
        ImageView round = new ImageView(app);
        Recorder roundListener = new Recorder();
        ImageLoader.getInstance().with(app).display(round, fileUrl(),
                DisplayOption.createDefaultOption().setRoundRadius(4), roundListener);
        waitFor(roundListener.events, 2);
        assertEquals("[started, complete]", roundListener.events.toString());
        assertEquals(30, roundListener.bitmap.getWidth());
        // A round radius makes the loader set a RoundedDrawable on the view.
        assertEquals("RoundedDrawable", round.getDrawable().getClass().getSimpleName());

        // HomeBannerHolder's fixed id
        ImageView circle = new ImageView(app);
        Recorder circleListener = new Recorder();
        ImageLoader.getInstance().with(app).displayImage(circle, "drawable://2131165386",
                DisplayOption.createTransOption().setCircle(true), circleListener);
        waitFor(circleListener.events, 2);
        assertEquals("[started, complete]", circleListener.events.toString());
        assertEquals(12, circleListener.bitmap.getHeight());
        // setCircle(true) makes the loader set a CircleDrawable on the view.
        assertEquals("CircleDrawable", circle.getDrawable().getClass().getSimpleName());
    }

    @Test
    public void badUrlReachesTheFailurePath() throws Exception {
        ImageView view = new ImageView(app);
        Recorder listener = new Recorder();
        ImageLoader.getInstance().with(app).display(view, "file:///no/such/image.png",
                DisplayOption.create(), listener);
        waitFor(listener.events, 2);
        assertEquals("[started, failed]", listener.events.toString());
        // After a failed load, the view is left holding a ColorDrawable.
        assertTrue(view.getDrawable() instanceof ColorDrawable);

        // the share thumbnail: a failed load ends in onLoadingComplete with no bitmap
        final List<String> events = new ArrayList<>();
        // Starts with a non-null 1x1 bitmap, so assertNull proves the callback wrote null rather
        // than never running.
        final Bitmap[] loaded = {Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)};
        ImageLoader.getInstance().with(app).loadImage(100, 100, "file:///no/such/thumb.png",
                DisplayOption.getDefault(), new SimpleLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        loaded[0] = loadedImage;
                        events.add("complete");
                    }
                }, null);
        waitFor(events, 1);
        // A failed load completes exactly once.
        assertEquals(1, events.size());
        assertNull(loaded[0]);
    }
}
