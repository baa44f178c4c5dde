package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AMap SDK's PolylineOptions (see README, issue 12). It carries the published
 * names add/addAll and the ProGuard names that com/pelvovel and com/amap call: a(float) width,
 * a(int) color, e(boolean) setDottedLine and the rest below.
 */
public final class PolylineOptions {
    /** The line's id, as PolylineOptionsCreator (model/aj.java) sets it. */
    public String c;

    final List<LatLng> points = new ArrayList<LatLng>();
    float width = 10f;
    int color = 0xff000000;
    int dottedLineType;
    float zIndex;
    float transparency = 1.0f;
    boolean gradient;
    boolean visible = true;
    boolean geodesic;
    boolean dottedLine;
    boolean aboveMaskLayer;
    BitmapDescriptor customTexture;
    List<BitmapDescriptor> customTextureList;
    List<Integer> customTextureIndex;
    List<Integer> colorValues;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions add(LatLng... points) {
        Collections.addAll(this.points, points);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    /** addAll */
    public PolylineOptions a(Iterable<LatLng> points) {
        return addAll(points);
    }

    /** width */
    public PolylineOptions a(float width) {
        this.width = width;
        return this;
    }

    /** color */
    public PolylineOptions a(int color) {
        this.color = color;
        return this;
    }

    /** setDottedLineType */
    public PolylineOptions b(int type) {
        dottedLineType = type;
        return this;
    }

    /** zIndex */
    public PolylineOptions b(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /** transparency */
    public PolylineOptions c(float transparency) {
        this.transparency = transparency;
        return this;
    }

    /** useGradient */
    public PolylineOptions b(boolean gradient) {
        this.gradient = gradient;
        return this;
    }

    /** visible */
    public PolylineOptions c(boolean visible) {
        this.visible = visible;
        return this;
    }

    /** geodesic */
    public PolylineOptions d(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    /** setDottedLine */
    public PolylineOptions e(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    /** aboveMaskLayer */
    public PolylineOptions f(boolean above) {
        aboveMaskLayer = above;
        return this;
    }

    /** setCustomTexture */
    public PolylineOptions a(BitmapDescriptor texture) {
        customTexture = texture;
        return this;
    }

    /** setCustomTextureList */
    public PolylineOptions a(List<BitmapDescriptor> textures) {
        customTextureList = textures;
        return this;
    }

    /** setCustomTextureIndex */
    public PolylineOptions b(List<Integer> indexes) {
        customTextureIndex = indexes;
        return this;
    }

    /** colorValues */
    public PolylineOptions c(List<Integer> colors) {
        colorValues = colors;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }
}
