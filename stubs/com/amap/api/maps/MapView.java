package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap SDK's MapView (see README): the view that holds an in-memory
 * AMap. The lifecycle members carry their ProGuard names. The SDK's onResume/onPause start and
 * stop its renderer; with nothing drawn here they have nothing to do.
 */
public class MapView extends FrameLayout {
    private static final String KEY_TARGET = "amap_camera_target";
    private static final String KEY_ZOOM = "amap_camera_zoom";

    private AMap map;

    public MapView(Context context) {
        super(context);
        BitmapDescriptorFactory.context = context.getApplicationContext();
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /** onCreate: restores the camera a saved state holds. */
    public void b(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_TARGET)) {
            LatLng target = savedInstanceState.getParcelable(KEY_TARGET);
            getMap().b(CameraUpdateFactory.newLatLngZoom(target, savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    /** onSaveInstanceState: saves the camera. */
    public void a(Bundle outState) {
        CameraPosition camera = getMap().getCameraPosition();
        outState.putParcelable(KEY_TARGET, camera.target);
        outState.putFloat(KEY_ZOOM, camera.zoom);
    }

    /** onResume */
    public void a() {
    }

    /** onPause */
    public void b() {
    }

    /** onDestroy: the map and everything on it go. */
    public void c() {
        getMap().f();
    }
}
