package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.autonavi.amap.mapcore.interfaces.IPolyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK's AMap (see README). The SDK draws with a native engine
 * that can't load here; this map keeps its camera, markers and lines in memory, a renderer's
 * plain stand-in: nothing is drawn, but what was added, moved and removed can be read back.
 * Markers and lines are the engine's delegates (IMarker, IPolyline) in the map's layers, handed out wrapped
 * in their handles (Marker, Polyline), as the SDK does.
 */
public final class AMap {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    /** Width of the world in pixels at zoom 0 (one 256-pixel tile). */
    private static final double TILE_SIZE = 256;
    /** How long the SDK's animateCamera runs by default. */
    private static final long ANIMATION_MILLIS = 250;

    private final View view;
    private final List<Object> markers = new ArrayList<Object>();
    private final List<Object> polylines = new ArrayList<Object>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;

    AMap(View view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(new IMarker(markers, options));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(new IPolyline(polylines, options));
    }

    /** Removes every marker and line. */
    public void clear() {
        for (Object marker : new ArrayList<Object>(markers)) {
            ((IMarker) marker).remove();
        }
        for (Object polyline : new ArrayList<Object>(polylines)) {
            ((IPolyline) polyline).remove();
        }
    }

    /** The camera is there at once. */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = resolve(update);
    }

    /** The camera reaches the update's position when the animation ends. */
    public void animateCamera(CameraUpdate update) {
        final CameraPosition end = resolve(update);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cameraPosition = end;
            }
        }, ANIMATION_MILLIS);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Lists every marker, including those off screen, while the SDK lists only the markers in
     * view.
     */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> handles = new ArrayList<Marker>();
        for (Object marker : markers) {
            handles.add(new Marker((IMarker) marker));
        }
        return handles;
    }

    /** Not in the SDK: the lines on the map, as the renderer would draw them. */
    public List<Polyline> getPolylines() {
        List<Polyline> handles = new ArrayList<Polyline>();
        for (Object polyline : polylines) {
            handles.add(new Polyline((IPolyline) polyline));
        }
        return handles;
    }

    /** Not in the SDK: what a tap on a marker does. Returns whether the listener handled it. */
    public boolean performMarkerClick(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    /**
     * A bounds update is fitted into the view less its padding on Web Mercator tiles, as the SDK
     * does; like the SDK it needs a view that has a size.
     */
    private CameraPosition resolve(CameraUpdate update) {
        if (update.bounds == null) {
            return new CameraPosition(update.target, clampZoom(update.zoom));
        }
        int width = view.getWidth() - 2 * update.padding;
        int height = view.getHeight() - 2 * update.padding;
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("Map size can't be 0 after padding");
        }
        LatLngBounds bounds = update.bounds;
        double west = mercatorX(bounds.southwest.longitude);
        double east = mercatorX(bounds.northeast.longitude);
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        double zoom = Math.min(log2(width / (TILE_SIZE * (east - west))),
                log2(height / (TILE_SIZE * (south - north))));
        double centerY = (north + south) / 2;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - centerY) * 2 * Math.PI)) - Math.PI / 2);
        LatLng center = new LatLng(latitude, (west + east) / 2 * 360 - 180);
        return new CameraPosition(center, clampZoom((float) zoom));
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double radians = Math.toRadians(latitude);
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + radians / 2)) / (2 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
