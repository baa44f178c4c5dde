/*
 * Converts between the map SDK's LatLng and the search SDK's LatLonPoint, keeping latitude first
 * both ways, and adds two standalone helpers: reading a stream to its end into a byte array and
 * scaling a bitmap by a ratio. The only state is the public bufferSize, which readAllBytes reads
 * on each call.
 */
package com.pelvovel.amap.core.util;

import android.graphics.Bitmap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Coordinate and bitmap helpers of the map overlays.
 */
public class CoordinateConverter {

    public static int bufferSize = 1024 * 2;
    /**
     * Reads chunks of up to bufferSize bytes until read returns -1 and does not close the stream.
     * bufferSize must stay above zero: with zero, read returns 0 each time and the loop never
     * ends.
     */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int read;
        while ((read = in.read(buffer, 0, bufferSize)) != -1) {
            bos.write(buffer, 0, read);
        }
        return bos.toByteArray();
    }

    public static LatLonPoint toLatLonPoint(LatLng latlng) {
        return new LatLonPoint(latlng.latitude, latlng.longitude);
    }

    public static LatLng toLatLng(LatLonPoint point) {
        // The first argument of LatLng is latitude, so getLatitude() goes in first, the reverse of
        // the order used in toLatLonPoint.
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Keeps the input order, one LatLng per point; an empty list gives an empty result.
     */
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> points) {
        ArrayList<LatLng> result = new ArrayList<>();
        for (LatLonPoint point : points) {
            result.add(toLatLng(point));
        }
        return result;
    }


    public static Bitmap scaleBitmap(Bitmap bitmap, float sizeRatio) {
        if (bitmap == null) {
            return null;
        }
        // The casts truncate, so a 101-pixel width at ratio 0.5 becomes 50; a ratio that brings
        // either side to 0 makes createScaledBitmap throw.
        int width = (int) (bitmap.getWidth() * sizeRatio);
        int height = (int) (bitmap.getHeight() * sizeRatio);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
