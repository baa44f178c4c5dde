/*
 * Checks that BusLineOverlay draws a bus line on an AMap. It draws the line as one polyline with a
 * fixed colour and width and puts a marker on each station. The middle stations come first, then
 * the start, then the terminal. Each marker maps back to its station through indexOfMarker and
 * getStation. zoomToFit must centre the camera on the route, and removeFromMap must clear
 * everything and recycle the marker icon bitmaps.
 */
package com.pelvovel.map.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusLineOverlayTest {

    @Test
    public void busLineIsDrawnWithItsStationsZoomedToAndRemoved() {
        MapView mapView = new MapView(RuntimeEnvironment.getApplication());
        // The map gets a real size so that zoomToFit can fit the route into it.
        mapView.layout(0, 0, 1000, 1000);
        AMap map = mapView.getMap();
        List<BusStationItem> stations = Arrays.asList(
                new BusStationItem("东站", new LatLonPoint(30.0, 120.0)),
                new BusStationItem("中站", new LatLonPoint(30.1, 120.1)),
                new BusStationItem("西站", new LatLonPoint(30.2, 120.2)));
        // The route's shape is separate from the station list; only these two points form the
        // drawn line.
        List<LatLonPoint> line = Arrays.asList(new LatLonPoint(30.0, 120.0), new LatLonPoint(30.2, 120.2));
        BusLineOverlay overlay = new BusLineOverlay(RuntimeEnvironment.getApplication(), map,
                new BusLineItem(stations, line));

        overlay.addToMap();

        PolylineOptions drawn = map.getPolylines().get(0).getOptions();
        // The overlay converts each LatLonPoint into a LatLng with the same latitude and
        // longitude, in the same order.
        assertEquals(Arrays.asList(new LatLng(30.0, 120.0), new LatLng(30.2, 120.2)), drawn.getPoints());
        assertEquals(Color.parseColor("#537edc"), drawn.getColor());
        assertEquals(18f, drawn.getWidth(), 0f);
        List<String> titles = new ArrayList<String>();
        for (Marker marker : map.getMapScreenMarkers()) {
            titles.add(marker.getOptions().getTitle());
        }
        // Middle stations first, then the start, then the terminal.
        assertEquals(Arrays.asList("中站", "东站", "西站"), titles);
        for (Marker marker : map.getMapScreenMarkers()) {
            // Every marker leads back, through its index, to the station whose name is its title.
            assertEquals(marker.getOptions().getTitle(), overlay.getStation(overlay.indexOfMarker(marker)).getBusStationName());
        }
        MarkerOptions middle = map.getMapScreenMarkers().get(0).getOptions();
        assertEquals(new LatLng(30.1, 120.1), middle.getPosition());
        // Middle stations use a vertical anchor of 0.5, which centres the icon on the point.
        assertEquals(0.5f, middle.getAnchorV(), 0f);
        MarkerOptions start = map.getMapScreenMarkers().get(1).getOptions();
        // The start marker's vertical anchor of 1.0 puts the icon's bottom edge on the point.
        assertEquals(1.0f, start.getAnchorV(), 0f);

        overlay.zoomToFit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The stations span longitudes 120.0 to 120.2, so after the 250 ms animation the centre
        // lands at 120.1.
        assertEquals(120.1, map.getCameraPosition().target.longitude, 1e-6);

        overlay.removeFromMap();
        assertTrue(map.getMapScreenMarkers().isEmpty());
        assertTrue(map.getPolylines().isEmpty());
        // Removal recycles the icon bitmaps, so the saved marker options cannot be drawn again
        // afterwards.
        assertTrue(start.getIcon().getBitmap().isRecycled());
    }
}
