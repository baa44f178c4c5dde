/*
 * Round-trips map option and value classes through Android Parcels under Robolectric. roundTrip
 * writes an object, rebuilds it with its CREATOR and checks that the reader consumed exactly the
 * bytes written. It then compares a second write of the copy with the first write. Each test then
 * spot-checks a few fields of the copy. The options are filled with non-default values, so a field
 * that is dropped or read out of order changes the bytes.
 */
package com.amap.api.maps.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ModelParcelsTest {
    /** Writes, rebuilds with the creator, writes again: the same bytes mean every field came back. */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T written, Parcelable.Creator<?> creator) {
        Parcel first = Parcel.obtain();
        written.writeToParcel(first, 0);
        // The parcel must be rewound before reading; otherwise the creator would start reading at
        // the end of the written data.
        first.setDataPosition(0);
        T read = (T) creator.createFromParcel(first);
        // A reader that skips or over-reads a field leaves the position short of, or past, the
        // data size, and fails here even if the checked fields look right.
        assertEquals("all read", first.dataSize(), first.dataPosition());
        Parcel second = Parcel.obtain();
        read.writeToParcel(second, 0);
        // marshall gives the raw bytes of each parcel, so the two writes are compared field by
        // field in write order.
        assertArrayEquals(first.marshall(), second.marshall());
        // Both parcels go back to the pool once the comparison is done.
        first.recycle();
        second.recycle();
        return read;
    }

    @Test
    public void markerOptionsComeBackFromTheirParcel() {
        MarkerOptions options = new MarkerOptions().position(new LatLng(39.9, 116.4)).title("title").snippet("snippet")
                .anchor(0.1f, 0.9f).setInfoWindowOffset(3, 4).visible(false).draggable(true).setFlat(true).period(7).icons(new ArrayList<BitmapDescriptor>())
                .rotateAngle(30f).zIndex(2f).displayLevel(9).alpha(0.4f);
        // id is set directly as a field, and the copy must carry it back unchanged.
        options.id = "Marker7";
        MarkerOptions read = roundTrip(options, MarkerOptions.CREATOR);
        assertEquals("Marker7", read.id);
        assertFalse(read.isVisible());
        assertTrue(read.isDraggable());
        assertEquals(0.4f, read.getAlpha(), 0f);
    }

    @Test
    public void locationStyleComesBackFromItsParcel() {
        // Only myLocationType and interval are read back through getters; the other fields rely on
        // the byte comparison.
        MyLocationStyle read = roundTrip(new MyLocationStyle().anchor(0.3f, 0.7f).radiusFillColor(Color.CYAN).strokeColor(Color.BLUE)
                .strokeWidth(2f).myLocationType(4).interval(5000L).showMyLocation(false), MyLocationStyle.CREATOR);
        assertEquals(4, read.getMyLocationType());
        assertEquals(5000L, read.getInterval());
    }

    @Test
    public void polygonAndPolylineOptionsComeBackFromTheirParcels() {
        PolygonOptions polygon = new PolygonOptions().add(new LatLng(0, 0), new LatLng(0, 1), new LatLng(1, 1))
                .strokeWidth(4f).strokeColor(Color.RED).fillColor(Color.YELLOW).zIndex(3f).visible(false)
                .setHoleOptions(Collections.singletonList(new BaseHoleOptions(Arrays.asList(new LatLng(0.1, 0.5), new LatLng(0.5, 0.9)))));
        polygon.id = "Polygon3";
        PolygonOptions readPolygon = roundTrip(polygon, PolygonOptions.CREATOR);
        assertEquals(Color.YELLOW, readPolygon.getFillColor());
        // The holes are nested parcel data; checking the second point of the first hole shows that
        // the point order survives.
        assertEquals(new LatLng(0.5, 0.9), readPolygon.getHoleOptions().get(0).getPoints().get(1));

        PolylineOptions line = new PolylineOptions().add(new LatLng(1, 2), new LatLng(3, 4)).width(8f).color(Color.GREEN)
                .setDottedLineType(1).zIndex(2f).transparency(0.5f).visible(false).setDottedLine(true).geodesic(true)
                .setCustomTextureIndex(Arrays.asList(0, 1)).colorValues(Arrays.asList(Color.RED, Color.BLUE));
        line.id = "Polyline5";
        PolylineOptions readLine = roundTrip(line, PolylineOptions.CREATOR);
        assertTrue(readLine.isDottedLine());
        assertFalse(readLine.isVisible());
    }

    @Test
    public void textAndTileOverlayOptionsComeBackFromTheirParcels() {
        TextOptions text = new TextOptions().position(new LatLng(31.2, 121.5)).text("Bund")
                .typeface(Typeface.defaultFromStyle(Typeface.BOLD)).rotate(15f).align(Text.ALIGN_RIGHT, Text.ALIGN_BOTTOM).backgroundColor(Color.BLACK).fontColor(Color.WHITE)
                .fontSize(24).zIndex(6f).visible(false);
        text.id = "Text2";
        TextOptions readText = roundTrip(text, TextOptions.CREATOR);
        assertEquals(new LatLng(31.2, 121.5), readText.getPosition());
        assertEquals(Typeface.BOLD, readText.getTypeface().getStyle());

        // Tile overlay options are checked only by the byte comparison inside roundTrip; no field
        // is asserted.
        roundTrip(new TileOverlayOptions(1, true, 0.5f).zIndex(3).maxZoom(18).id("tiles").visible(false).diskCacheEnabled(false), TileOverlayOptions.CREATOR);
    }

    @Test
    public void visibleRegionIsWrittenAndRead() {
        LatLngBounds bounds = new LatLngBounds(new LatLng(30, 120), new LatLng(31, 121));
        VisibleRegion region = new VisibleRegion(2, new LatLng(31, 120), new LatLng(30, 121),
                new LatLng(31, 121), new LatLng(30, 120), bounds);
        // farLeft and nearLeft are different points, so a swapped read of the corners would fail
        // these checks.
        VisibleRegion read = roundTrip(region, VisibleRegion.CREATOR);
        assertEquals(2, read.getVersion());
        assertEquals(new LatLng(31, 120), read.farLeft);
        assertEquals(new LatLng(30, 120), read.nearLeft);
        assertEquals(bounds.northeast, read.latLngBounds.northeast);
    }
}
