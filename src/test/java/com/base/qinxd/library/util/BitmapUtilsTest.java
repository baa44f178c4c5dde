/*
 * Robolectric checks on BitmapUtils with real native encoding. In the first check a 400×400 bitmap
 * is scaled down by compressToSize and then encoded by compressToBytes to under 32 KB, and the
 * scaled bitmap must end up recycled. In the second, a small 60×60 image must come back pixel for
 * pixel as its JPEG quality-70 round trip.
 */
package com.base.qinxd.library.util;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

    /**
     * The fixed seed 7 gives the same pixels on every run, and random noise barely compresses, so
     * the sizes reached are close to the worst case.
     */
    private static Bitmap noise(int width, int height) {
        Random random = new Random(7);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // The OR sets the alpha byte to fully opaque; nextInt(0x1000000) supplies 24 random
            // RGB bits.
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void shareThumbnailFitsTheWeChatLimit() {
        Bitmap loaded = noise(400, 400);

        // As ShareHelper does for WXMediaMessage.thumbData (at most 32 KB).
        Bitmap thumb = BitmapUtils.compressToSize(loaded, 30);
        // The width is read first because the bitmap is expected to be recycled by the next call.
        int width = thumb.getWidth();
        byte[] thumbData = BitmapUtils.compressToBytes(thumb, true);

        assertTrue(width < 400);
        // The message carries the actual byte count, so a failure shows by how much the limit was
        // exceeded.
        assertTrue(thumbData.length + " bytes", thumbData.length <= 32 * 1024);
        assertTrue(thumb.isRecycled());
    }

    @Test
    public void resultIsTheQuality70Image() {
        Bitmap source = noise(60, 60);
        ByteArrayOutputStream quality70 = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 70, quality70);
        byte[] bytes = quality70.toByteArray();
        Bitmap expected = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        Bitmap result = BitmapUtils.compressToSize(source, 100);

        // sameAs compares dimensions, config and every pixel, not object identity.
        assertTrue(result.sameAs(expected));
    }
}
