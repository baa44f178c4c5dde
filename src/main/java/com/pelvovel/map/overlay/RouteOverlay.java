/*
 * Holds what a route drawing shares: its endpoints, the target map, its styling, and the markers
 * and polylines it added. Subclasses set aMap, startPoint and endPoint, then draw through
 * addStartAndEndMarkers, addMarker and addPolyline. Each of these records the map object it
 * creates so that removeFromMap can take it off again. The getters for icons, width and colours
 * can be overridden to restyle a route.
 */
package com.pelvovel.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.pelvovel.amap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the route overlays: the route's start and end, the map it is drawn on, its colours,
 * width and icons, and the markers and lines it added, kept so removeFromMap takes exactly those
 * away.
 */
public class RouteOverlay {
    /**
     * Markers added through addMarker, in the order they were added; emptied by removeFromMap.
     */
    protected List<Marker> stationMarkers = new ArrayList<Marker>();
    protected List<Polyline> allPolyLines = new ArrayList<Polyline>();
    protected Marker startMarker;
    protected Marker endMarker;
    protected LatLng startPoint;
    protected LatLng endPoint;
    /**
     * Has to be set before any add method is called, since each one calls it directly.
     */
    protected AMap aMap;
    protected Context mContext;
    protected boolean markerVisible = true;

    public RouteOverlay(Context context) {
        mContext = context;
    }

    /**
     * Removes the start and end markers, the step markers and the lines this overlay added.
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        for (Polyline polyline : allPolyLines) {
            polyline.remove();
        }
        // The lists are emptied so a later call does not remove the same lines or step markers
        // again; startMarker and endMarker keep their references.
        stationMarkers.clear();
        allPolyLines.clear();
    }

    protected void addStartAndEndMarkers() {
        // Places markers at startPoint and endPoint, so both have to be set first; the titles are
        // the Chinese words for start and end.
        startMarker = aMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(getStartBitmapDescriptor()).title("起点"));
        endMarker = aMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(getEndBitmapDescriptor()).title("终点"));
    }

    protected void addPolyline(PolylineOptions options) {
        // Draws the line first, then records the returned Polyline so removeFromMap can find it.
        allPolyLines.add(aMap.addPolyline(options));
    }

    protected void addMarker(MarkerOptions options) {
        stationMarkers.add(aMap.addMarker(options));
    }

    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_start);
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_end);
    }

    protected BitmapDescriptor getBusBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_bus);
    }

    protected BitmapDescriptor getWalkBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_walk);
    }

    protected BitmapDescriptor getTaxiBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_taxi);
    }

    protected float getRouteWidth() {
        return 18f;
    }

    /**
     * Each colour method parses a fixed hex string on every call and returns the same int each
     * time; a subclass overrides one to recolour that kind of segment.
     */
    protected int getBusColor() {
        return Color.parseColor("#537edc");
    }

    protected int getWalkColor() {
        return Color.parseColor("#6db74d");
    }

    protected int getRailwayColor() {
        return Color.parseColor("#943f2b");
    }
}
