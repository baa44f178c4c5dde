package com.autonavi.amap.mapcore.interfaces;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

/**
 * Stand-in for the AMap engine's polyline (see README), the delegate of Polyline:
 * a renderer's plain stand-in that joins the layer list it is made with, keeps
 * what the handle sets in its PolylineOptions and returns it, and leaves the layer on remove.
 * Members carry their ProGuard names.
 */
public class IPolyline {
    private static int count;

    private final List<Object> layer;
    private final String id = "Polyline" + ++count;
    private PolylineOptions options;
    private boolean useTexture = true;

    public IPolyline(List<Object> layer, PolylineOptions options) {
        this.layer = layer;
        this.options = options;
        layer.add(this);
    }

    /** remove */
    public void d_() {
        layer.remove(this);
    }

    /** getId */
    public String c() {
        return id;
    }

    /** setPoints */
    public void a(List<LatLng> points) {
        options.setPoints(points);
    }

    /** getPoints */
    public List<LatLng> m() {
        return options.getPoints();
    }

    /** setGeodesic */
    public void c(boolean geodesic) {
        options.d(geodesic);
    }

    /** isGeodesic */
    public boolean h() {
        return options.isGeodesic();
    }

    /** setDottedLine */
    public void d(boolean dotted) {
        options.e(dotted);
    }

    /** isDottedLine */
    public boolean i() {
        return options.isDottedLine();
    }

    /** setWidth */
    public void b(float width) {
        options.a(width);
    }

    /** getWidth */
    public float n() {
        return options.getWidth();
    }

    /** setColor */
    public void a(int color) {
        options.a(color);
    }

    /** getColor */
    public int o() {
        return options.getColor();
    }

    /** setZIndex */
    public void a(float zIndex) {
        options.b(zIndex);
    }

    /** getZIndex */
    public float d() {
        return options.getZIndex();
    }

    /** setVisible */
    public void a(boolean visible) {
        options.c(visible);
    }

    /** isVisible */
    public boolean e() {
        return options.isVisible();
    }

    /** equalsRemote */
    public boolean a(IPolyline other) {
        return other != null && id.equals(other.id);
    }

    /** hashCodeRemote */
    public int f() {
        return id.hashCode();
    }

    /**
     * getNearestLatLng: the point of the line nearest to the given one, on a plane where a degree
     * of longitude is cos(latitude) degrees of latitude long; null for a line without points.
     */
    public LatLng b(LatLng point) {
        List<LatLng> points = options.getPoints();
        double scale = Math.cos(Math.toRadians(point.latitude));
        LatLng nearest = null;
        double best = Double.MAX_VALUE;
        for (int k = 0; k < points.size(); k++) {
            LatLng a = points.get(k);
            LatLng b = points.get(Math.min(k + 1, points.size() - 1));
            double ax = a.longitude * scale;
            double dx = b.longitude * scale - ax;
            double dy = b.latitude - a.latitude;
            double length = dx * dx + dy * dy;
            double t = length == 0 ? 0 : ((point.longitude * scale - ax) * dx
                    + (point.latitude - a.latitude) * dy) / length;
            t = Math.max(0, Math.min(1, t));
            double x = ax + t * dx;
            double y = a.latitude + t * dy;
            double distance = Math.pow(x - point.longitude * scale, 2) + Math.pow(y - point.latitude, 2);
            if (distance < best) {
                best = distance;
                nearest = new LatLng(y, x / scale);
            }
        }
        return nearest;
    }

    /** setTransparency */
    public void c(float transparency) {
        options.c(transparency);
    }

    /** setUseTexture */
    public void b(boolean useTexture) {
        this.useTexture = useTexture;
    }

    /** setCustomTexture */
    public void a(BitmapDescriptor texture) {
        options.a(texture);
    }

    /** setOptions */
    public void a(PolylineOptions options) {
        this.options = options;
    }

    /** getOptions */
    public PolylineOptions p() {
        return options;
    }

    /** setCustomTextureIndex */
    public void b(List<Integer> indexes) {
        options.b(indexes);
    }
}
