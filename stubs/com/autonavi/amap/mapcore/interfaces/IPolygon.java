package com.autonavi.amap.mapcore.interfaces;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.BaseHoleOptions;

import java.util.List;

/**
 * Stand-in for the AMap engine's polygon (see README), the delegate of Polygon:
 * a renderer's plain stand-in that joins the layer list it is made with, keeps
 * what the handle sets in its PolygonOptions and returns it, and leaves the layer on remove.
 * Members carry their ProGuard names.
 */
public class IPolygon {
    private static int count;

    private final List<Object> layer;
    private final String id = "Polygon" + ++count;
    private final PolygonOptions options;

    public IPolygon(List<Object> layer, PolygonOptions options) {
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
    public List<LatLng> h() {
        return options.getPoints();
    }

    /** setHoleOptions */
    public void b(List<BaseHoleOptions> holes) {
        options.b(holes);
    }

    /** getHoleOptions */
    public List<BaseHoleOptions> o() {
        return options.getHoleOptions();
    }

    /** setStrokeWidth */
    public void b(float width) {
        options.a(width);
    }

    /** getStrokeWidth */
    public float i() {
        return options.getStrokeWidth();
    }

    /** setFillColor */
    public void b(int color) {
        options.b(color);
    }

    /** getFillColor */
    public int n() {
        return options.getFillColor();
    }

    /** setStrokeColor */
    public void a(int color) {
        options.a(color);
    }

    /** getStrokeColor */
    public int m() {
        return options.getStrokeColor();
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
        options.a(visible);
    }

    /** isVisible */
    public boolean e() {
        return options.isVisible();
    }

    /** contains: inside the outline and in none of the holes. */
    public boolean a(LatLng point) {
        if (!inside(options.getPoints(), point)) {
            return false;
        }
        if (options.getHoleOptions() != null) {
            for (BaseHoleOptions hole : options.getHoleOptions()) {
                if (inside(hole.getPoints(), point)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** equalsRemote */
    public boolean a(IPolygon other) {
        return other != null && id.equals(other.id);
    }

    /** hashCodeRemote */
    public int f() {
        return id.hashCode();
    }

    /** Even-odd rule: a ray to the east crosses the outline an odd number of times. */
    private static boolean inside(List<LatLng> outline, LatLng point) {
        boolean inside = false;
        for (int k = 0, last = outline.size() - 1; k < outline.size(); last = k++) {
            LatLng a = outline.get(k);
            LatLng b = outline.get(last);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
