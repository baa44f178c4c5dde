/*
 * Wraps the AMap of a MapView: the constructor sets a my-location style, leaves the location layer
 * off, turns off zoom, compass, location button, rotate and tilt controls, and routes marker
 * clicks to an optional MarkerClickListener. Camera moves come in an instant form (moveCamera) and
 * an animated form (animateCamera), with zoom 17 by default. searchDistrict looks a district up
 * asynchronously and animates to its center at zoom 11. The lifecycle methods forward to the
 * MapView and must be called from the host's matching callbacks.
 */
package com.pelvovel.map;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;

public class MapController implements AMap.OnMarkerClickListener {

    private Context context;
    private AMap aMap;

    private MapView mapView;
    private MarkerClickListener listener;

    public MapController(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;
        // initMap runs in the constructor, so aMap is taken from mapView.getMap() before any other
        // method runs; the null checks below only fire if getMap returned null.
        initMap();
    }

    private void initMap() {
        aMap = mapView.getMap();

        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(6);
        // Style refresh interval of 2000 ms, the same interval LocationManager uses for continuous
        // location.
        locationStyle.interval(2000L);

        aMap.setMyLocationStyle(locationStyle);// 设置定位风格

        // The style is set but the location layer stays off; it only shows if something enables it
        // later through getMap().
        aMap.setMyLocationEnabled(false);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // 地图事件
        aMap.setOnMarkerClickListener(this);
    }

    /**
     * 点击 marker 时触发
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (listener != null) {
            listener.onMarkerClick(marker);
        }
        // Returning true marks the click as consumed, so the map skips its default marker handling
        // even when no listener is set.
        return true;
    }

    public void searchDistrict(String keywords) {
        // A new DistrictSearch is made on each call; results come back later on the listener, so
        // overlapping searches can each move the camera when they finish.
        DistrictSearch districtSearch = new DistrictSearch(context);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(keywords); // 关键字
        query.setShowBoundary(true);
        districtSearch.setQuery(query);
        districtSearch.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {

            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                // Only status 1000 with a district found moves the camera, and then only to the
                // first district. Any other status is ignored.
                if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS && !districtResult.getDistrict().isEmpty()) {
                    DistrictItem district = districtResult.getDistrict().get(0);
                    LatLonPoint latLonPoint = district.getCenter();

                    // LatLng takes latitude first, so getLatitude() supplies the latitude here, the same way
                    // as in CoordinateConverter.toLatLng. Zoom 11 is used here, while moveTo and animateTo
                    // default to 17.
                    animateToWithZoom(new LatLng(latLonPoint.getLatitude(),
                            latLonPoint.getLongitude()), 11);
                }
            }
        });
        //异步查询行政区
        districtSearch.searchDistrictAnsy();
    }

    public AMap getMap() {
        return aMap;
    }

    public void clearMap() {
        if (aMap == null) {
            // Throws instead of returning quietly, unlike moveToWithZoom and animateToWithZoom.
            throw new NullPointerException("aMap must no null");
        }

        aMap.clear();
    }

    public Marker addMarker(final MarkerOptions options) {
        if (aMap == null) {
            throw new NullPointerException("aMap must no null");
        }
        return aMap.addMarker(options);
    }

    public void moveTo(final LatLng latLng) {
        moveToWithZoom(latLng, 17);
    }

    public void moveToWithZoom(final LatLng latLng, float zoom) {
        if (aMap == null || latLng == null) {
            return;
        }

        // This uses moveCamera, while animateToWithZoom uses animateCamera. Both do nothing for a null map or a
        // null point.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    public void animateTo(final LatLng latLng) {
        animateToWithZoom(latLng, 17);
    }

    public void animateToWithZoom(final LatLng latLng, float zoom) {
        if (aMap == null || latLng == null) {
            return;
        }

        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void onSaveInstanceState(@Nullable Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    public void setListener(MarkerClickListener listener) {
        this.listener = listener;
    }

    public interface MarkerClickListener {
        void onMarkerClick(Marker marker);
    }

    public Polyline addPolyline(PolylineOptions options) {
        // No null check on aMap here, unlike addMarker.
        return aMap.addPolyline(options);
    }

    public void zoomToBounds(LatLng start, LatLng end) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(start);
        builder.include(end);
        LatLngBounds bounds = builder.build();

        // Only start is checked; the bounds span both points with 100 pixels of padding, and any
        // Throwable from moveCamera is printed and swallowed, leaving the camera where it was.
        if (start != null && aMap != null) {
            try {
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
