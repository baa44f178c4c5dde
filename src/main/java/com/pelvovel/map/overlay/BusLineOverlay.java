/*
 * Draws one bus line on an AMap: addToMap adds a polyline through the line's direction coordinates
 * and one marker per station, with separate icons for the first and last stations and one shared
 * icon for the rest. removeFromMap takes the polyline and markers off the map and recycles the
 * icons, and zoomToFit animates the camera to the bounds of the line's coordinates. The markers
 * list is kept in station order, so indexOfMarker and getStation together map a clicked marker
 * back to its BusStationItem. Subclasses can change titles, snippets, color, width and icons
 * through the protected methods.
 */
package com.pelvovel.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.pelvovel.amap.R;
import com.pelvovel.amap.core.util.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交路线图层类。
 */
public class BusLineOverlay {
    private AMap aMap;

    private Context context;
    private Polyline polyline;
    private List<BusStationItem> stations;
    private BusLineItem busLine;

    private BitmapDescriptor startIcon;
    private BitmapDescriptor endIcon;
    private BitmapDescriptor busIcon;

    private ArrayList<Marker> markers = new ArrayList<Marker>();

    /**
     * 通过此构造函数创建公交路线图层。
     * @param context 上下文。
     * @param amap 地图对应的aMap对象。
     * @param busLineItem 要添加到地图上的公交线路对象。
     */
    public BusLineOverlay(Context context, AMap amap,
                          BusLineItem busLineItem) {
        super();
        this.context = context;
        busLine = busLineItem;
        aMap = amap;
        // The station list is read once here; its indexes drive both marker creation and
        // getStation.
        stations = busLineItem.getBusStations();
    }

    public void addToMap() {
        try {
            List<LatLonPoint> latLonPoints = busLine.getDirectionsCoordinates();
            // Any failure in this block is printed and swallowed, leaving whatever was already
            // added, such as the polyline without markers.
            ArrayList<LatLng> points = CoordinateConverter.toLatLngList(latLonPoints);

            PolylineOptions polylineOptions = new PolylineOptions().addAll(points).color(getLineColor())
                    .width(getLineWidth());
            polyline = aMap.addPolyline(polylineOptions);
            // Markers are added as the middle stations first, then the start, then the terminal.
            // The start goes to the front of markers, so a position in markers is a station index.
            if (stations.size() >= 1) {
                // 添加公交站点marker
                for (int i = 1; i < stations.size() - 1; i++) {
                    Marker stationMarker = aMap.addMarker(createStationMarker(i));
                    markers.add(stationMarker);
                }
                Marker startMarker = aMap.addMarker(createStationMarker(0));

                markers.add(0, startMarker);
                // With exactly one station the terminal is skipped, so markers holds only the
                // start marker.
                if (stations.size() > 1) {
                    Marker terminalMarker = aMap.addMarker(createStationMarker(stations.size() - 1));
                    markers.add(terminalMarker);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除线路及站点图标。
     */
    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
        }

        try {
            // A second addToMap without removeFromMap appends another set of markers, so positions
            // stop matching station indexes; removing here clears every one of them.
            for (Marker mark : markers) {
                mark.remove();
            }
            markers.clear();

            recycleIcons();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Each descriptor the overlay made is recycled: the middle stations share one bus descriptor.
     */
    private void recycleIcons() {
        if (startIcon != null) {
            startIcon.recycle();
            startIcon = null;
        }

        if (endIcon != null) {
            endIcon.recycle();
            endIcon = null;
        }

        if (busIcon != null) {
            busIcon.recycle();
            busIcon = null;
        }
    }

    /**
     * 移动镜头到当前的线路。
     */
    public void zoomToFit() {
        if (aMap != null) {
            try {
                List<LatLonPoint> busLinePoints = busLine
                        .getDirectionsCoordinates();
                // A null or empty coordinate list leaves the camera unchanged; the bounds get 5
                // pixels of padding.
                if (busLinePoints != null && busLinePoints.size() > 0) {
                    LatLngBounds bounds = buildBounds(busLinePoints);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                            5));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算边界。
     */
    private LatLngBounds buildBounds(List<LatLonPoint> latLongPoints) {
        LatLngBounds.Builder latlngBuilder = LatLngBounds.builder();
        int size = latLongPoints.size();
        for (int i = 0; i < size; i++) {
            // Latitude goes first, the same order as CoordinateConverter.toLatLng.
            latlngBuilder.include(new LatLng(latLongPoints.get(i)
                    .getLatitude(), latLongPoints.get(i).getLongitude()));
        }
        return latlngBuilder.build();
    }



    private MarkerOptions createStationMarker(int i) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(stations.get(i).getLatLonPoint().getLatitude(), stations.get(i).getLatLonPoint().getLongitude()))
                .title(getStationTitle(i))
                .snippet(getStationSnippet(i));
        // Index 0 is checked first, so a single-station line gets the start icon, not the end
        // icon.
        if (i == 0) {
            markerOptions.icon(createStartIcon());
        } else if (i == stations.size() - 1) {
            markerOptions.icon(createEndIcon());
        } else {
            // Only middle stations are anchored at their center; start and end markers keep the
            // default anchor.
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(createBusIcon());
        }
        return markerOptions;
    }

    /**
     * 自定义起点bitmap描述。
     */
    protected BitmapDescriptor createStartIcon() {
        // Each call makes a new descriptor and overwrites the field; addToMap calls it once per
        // run.
        startIcon = BitmapDescriptorFactory.fromResource(R.drawable.amap_start);
        return startIcon;
    }

    /**
     * 自定义终点bitmap描述。
     */
    protected BitmapDescriptor createEndIcon() {
        endIcon = BitmapDescriptorFactory.fromResource(R.drawable.amap_end);
        return endIcon;
    }

    protected BitmapDescriptor createBusIcon() {
        // Made on first use and shared by every middle station until recycleIcons sets it back to
        // null.
        if (busIcon == null) {
            busIcon = BitmapDescriptorFactory.fromResource(R.drawable.amap_bus);
        }
        return busIcon;
    }

    protected String getStationTitle(int stationIndex) {
        return stations.get(stationIndex).getBusStationName();
    }

    protected String getStationSnippet(int stationIndex) {
        // Every station gets an empty snippet unless a subclass overrides this.
        return "";
    }

    protected int getLineColor() {
        return Color.parseColor("#537edc");
    }

    protected float getLineWidth() {
        return 18f;
    }

    /**
     * 获取当前marker的索引。
     */
    public int indexOfMarker(Marker marker) {
        for (int i = 0; i < markers.size(); i++) {
            // Compares with equals and gives -1 for a marker that is not in this overlay.
            if (markers.get(i).equals(marker))
                return i;
        }
        return -1;
    }

    /**
     * 获取对应的BusStationItem。
     * @param index 对应点击的站点索引。
     */
    public BusStationItem getStation(int index) {
        // Rejects -1 from indexOfMarker and any index past the end by returning null.
        if (index >= 0 && index < stations.size()) {
            return stations.get(index);
        }
        return null;
    }

}
