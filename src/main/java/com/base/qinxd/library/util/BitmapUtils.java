/*
 * Turns bitmaps into JPEG data. compressToSize shrinks an image until its JPEG encoding fits a
 * kilobyte limit and returns a bitmap decoded from that JPEG, while compressToBytes returns the
 * raw JPEG bytes. Both may recycle the bitmap they are given, so a caller must not draw the source
 * again once that has happened.
 */
package com.base.qinxd.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    public static Bitmap compressToSize(Bitmap source, int maxSize) {
        Bitmap image = source;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // The integer division means that with maxSize 100 the loop stops once the encoding is
            // under 101*1024 bytes. Each pass scales width and height by 0.7, for example 1000x800
            // to 700x560 to 490x392.
            while (baos.toByteArray().length / 1024 > maxSize) {
                Bitmap resize = Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * 0.7f),
                        Math.round(image.getHeight() * 0.7f), true);
                // On the first pass the bitmap recycled here is the caller's source.
                if (image != null && !image.isRecycled()) {
                    image.recycle();
                }
                image = resize;
                baos.reset();
                image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            }
            baos.reset();
            // The final encode uses quality 70, lower than the quality 100 used for the size
            // check, and the decode below turns it into a new bitmap.
            image.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            Logger.error("bitmap size -----> " + baos.toByteArray().length);
            baos.flush();
            baos.close();
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            image = BitmapFactory.decodeStream(isBm, null, null);
            isBm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    public static byte[] compressToBytes(Bitmap source, boolean needRecycle) {
        byte[] result = null;
        // A null or already recycled source gives a null result.
        if (source != null && !source.isRecycled()) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            source.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Recycling happens only after compress, so the encoded bytes are already in baos.
            if (needRecycle && source != null && !source.isRecycled()) {
                source.recycle();
            }
            result = baos.toByteArray();
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.error("result ----> " + (result.length / 1024));
        }
        return result;
    }
}
