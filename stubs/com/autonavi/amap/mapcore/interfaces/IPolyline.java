package com.autonavi.amap.mapcore.interfaces;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

/**
 * Stand-in for the AMap engine's polyline (see README), the delegate of Polyline:
 * a renderer's plain stand-in that joins the layer list it is made with, keeps
 * what the handle sets in its PolylineOptions and returns it, and leaves the layer on remove.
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

    public void setGeodesic(boolean geodesic) {
        options.geodesic(geodesic);
    }

    public boolean isGeodesic() {
        return options.isGeodesic();
    }

    public void setDottedLine(boolean dotted) {
        options.setDottedLine(dotted);
    }

    public boolean isDottedLine() {
        return options.isDottedLine();
    }

    public void setWidth(float width) {
        options.width(width);
    }

    public float getWidth() {
        return options.getWidth();
    }

    public void setColor(int color) {
        options.color(color);
    }

    public int getColor() {
        return options.getColor();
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

    public boolean equalsRemote(IPolyline other) {
        return other != null && id.equals(other.id);
    }

    public int hashCodeRemote() {
        return id.hashCode();
    }

    /**
     * The point of the line nearest to the given one, on a plane where a degree
     * of longitude is cos(latitude) degrees of latitude long; null for a line without points.
     */
    public LatLng getNearestLatLng(LatLng point) {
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

    public void setTransparency(float transparency) {
        options.transparency(transparency);
    }

    /**
     * The flag is only stored here and nothing reads it, so it changes nothing; in the AMap SDK,
     * setUseTexture switches whether the polyline is drawn with its texture.
     */
    public void setUseTexture(boolean useTexture) {
        this.useTexture = useTexture;
    }

    public void setCustomTexture(BitmapDescriptor texture) {
        options.setCustomTexture(texture);
    }

    public void setOptions(PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void setCustomTextureIndex(List<Integer> indexes) {
        options.setCustomTextureIndex(indexes);
    }
}
