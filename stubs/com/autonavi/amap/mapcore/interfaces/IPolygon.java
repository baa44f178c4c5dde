package com.autonavi.amap.mapcore.interfaces;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.BaseHoleOptions;

import java.util.List;

/**
 * Stand-in for the AMap engine's polygon (see README), the delegate of Polygon:
 * a renderer's plain stand-in that joins the layer list it is made with, keeps
 * what the handle sets in its PolygonOptions and returns it, and leaves the layer on remove.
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

    public void remove() {
        layer.remove(this);
    }

    public String getId() {
        return id;
    }

    public void setPoints(List<LatLng> points) {
        options.setPoints(points);
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void setHoleOptions(List<BaseHoleOptions> holes) {
        options.setHoleOptions(holes);
    }

    public List<BaseHoleOptions> getHoleOptions() {
        return options.getHoleOptions();
    }

    public void setStrokeWidth(float width) {
        options.strokeWidth(width);
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public void setFillColor(int color) {
        options.fillColor(color);
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public void setStrokeColor(int color) {
        options.strokeColor(color);
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    /** Inside the outline and in none of the holes. */
    public boolean contains(LatLng point) {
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

    public boolean equalsRemote(IPolygon other) {
        return other != null && id.equals(other.id);
    }

    public int hashCodeRemote() {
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
