/*
 * Checks MapController against a MapView laid out at 1000×1000 px. Setup must turn the location
 * layer and on-map controls off while configuring a my-location style. Markers and polylines must
 * be added and cleared, and marker clicks forwarded to a listener. moveTo must apply at once,
 * while animations land only after the main looper advances. zoomToBounds must fit two points
 * inside padding, and district search must move the camera only when a district is found. The
 * camera has to survive saving and restoring through the lifecycle calls.
 */
package com.pelvovel.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MapControllerTest {
    private Application app;
    private MapView mapView;
    private MapController controller;
    private AMap map;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        mapView = new MapView(app);
        // The map needs a real size; zoomToBounds works out its zoom from these pixels.
        mapView.layout(0, 0, 1000, 1000);
        controller = new MapController(app, mapView);
        // The test reads the same AMap that the controller draws on, so its state shows what the
        // controller did.
        map = mapView.getMap();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, which is what lets camera animations and searches
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertCamera(CameraPosition camera, double latitude, double longitude, float zoom) {
        // The coordinates are compared within 1e-6 degrees, and the zoom within 0.01.
        assertEquals(latitude, camera.target.latitude, 1e-6);
        assertEquals(longitude, camera.target.longitude, 1e-6);
        assertEquals(zoom, camera.zoom, 0.01f);
    }

    @Test
    public void setUpTurnsLocationLayerAndControlsOffAndFollowsWithoutCentring() {
        // The style is expected to carry type 6 and a 2000 ms interval, while the location layer
        // itself stays disabled.
        assertEquals(6, map.getMyLocationStyle().getMyLocationType());
        assertEquals(2000L, map.getMyLocationStyle().getInterval());
        assertFalse(map.isMyLocationEnabled());
        UiSettings ui = map.getUiSettings();
        // All five controls and gestures must be off; one expression catches any one of them left
        // on.
        assertFalse(ui.isZoomControlsEnabled() || ui.isMyLocationButtonEnabled() || ui.isCompassEnabled()
                || ui.isRotateGesturesEnabled() || ui.isTiltGesturesEnabled());
    }

    @Test
    public void markersAndLinesAreAddedAndClearedAndMarkerClicksForwarded() {
        Marker marker = controller.addMarker(new MarkerOptions().position(new LatLng(30, 120)).title("A"));
        controller.addPolyline(new PolylineOptions().add(new LatLng(30, 120), new LatLng(31, 121)));
        assertEquals(1, map.getMapScreenMarkers().size());
        assertEquals(1, map.getPolylines().size());

        final Marker[] clicked = new Marker[1];
        controller.setListener(new MapController.MarkerClickListener() {
            @Override
            public void onMarkerClick(Marker m) {
                clicked[0] = m;
            }
        });
        // performMarkerClick returns true only when the click was handled, and the listener must
        // receive the same marker object.
        assertTrue(map.performMarkerClick(marker));
        assertSame(marker, clicked[0]);

        controller.clearMap();
        assertTrue(map.getMapScreenMarkers().isEmpty());
        assertTrue(map.getPolylines().isEmpty());
        // clearMap removes the markers themselves, not just their entries in the map's list.
        assertTrue(marker.isRemoved());
    }

    @Test
    public void moveIsImmediateAndAnimateArrivesWhenTheAnimationEnds() {
        controller.moveTo(new LatLng(30, 120));
        // With no zoom given, moveTo applies zoom 17, and it does so without waiting on the
        // looper.
        assertCamera(map.getCameraPosition(), 30, 120, 17);

        controller.animateToWithZoom(new LatLng(31, 121), 12);
        // Right after the call the camera has not moved yet; the animation finishes only after the
        // looper runs.
        assertCamera(map.getCameraPosition(), 30, 120, 17);
        idle(250);
        assertCamera(map.getCameraPosition(), 31, 121, 12);
    }

    @Test
    public void zoomToBoundsFitsBothPointsInsideThePadding() {
        controller.zoomToBounds(new LatLng(0, -10), new LatLng(0, 10));
        // 20 degrees of longitude across 1000 - 2 * 100 pixels of 256-pixel Mercator tiles.
        float zoom = (float) (Math.log(800 / (256 * 20 / 360.0)) / Math.log(2));
        assertCamera(map.getCameraPosition(), 0, 0, zoom);
    }

    @Test
    public void districtSearchAnimatesToTheFoundDistrictAtZoom11() {
        controller.searchDistrict("上海");
        idle(250);
        // The found district's centre is expected at these coordinates, reached at zoom 11 once
        // 250 ms have run.
        assertCamera(map.getCameraPosition(), 31.231706, 121.472644, 11);
    }

    @Test
    public void districtSearchThatFindsNothingLeavesTheCamera() {
        controller.moveTo(new LatLng(30, 120));
        // A name that finds no district must leave the camera at 30,120, zoom 17.
        controller.searchDistrict("火星");
        idle(250);
        assertCamera(map.getCameraPosition(), 30, 120, 17);
    }

    @Test
    public void lifecycleSavesAndRestoresTheCameraAndDestroyEmptiesTheMap() {
        controller.onCreate(null);
        controller.onResume();
        controller.moveToWithZoom(new LatLng(22.5, 114), 15);
        controller.addMarker(new MarkerOptions().position(new LatLng(22.5, 114)));
        Bundle state = new Bundle();
        // The state is saved before pause and destroy, so the Bundle still holds the camera at
        // 22.5,114, zoom 15.
        controller.onSaveInstanceState(state);
        controller.onPause();
        controller.onDestroy();
        // onDestroy clears what the controller drew, so no markers remain.
        assertTrue(map.getMapScreenMarkers().isEmpty());

        MapView restoredView = new MapView(app);
        // A fresh view and controller created from the saved Bundle must restore the camera
        // without any move call.
        new MapController(app, restoredView).onCreate(state);
        assertCamera(restoredView.getMap().getCameraPosition(), 22.5, 114, 15);
    }
}
