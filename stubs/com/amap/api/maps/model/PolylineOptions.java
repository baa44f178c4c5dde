package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AMap SDK's PolylineOptions (see README). It carries the published
 * names com/pelvovel and com/amap call (add, addAll, width, color, setDottedLine ...).
 * writeToParcel writes what PolylineOptionsCreator reads.
 */
public final class PolylineOptions implements Parcelable {
    public static final PolylineOptionsCreator CREATOR = new PolylineOptionsCreator();

    /** The line's id, as PolylineOptionsCreator sets it. */
    public String id;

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

    /** The points given may be this options' own list. */
    public void setPoints(List<LatLng> points) {
        List<LatLng> copy = new ArrayList<LatLng>(points);
        this.points.clear();
        this.points.addAll(copy);
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions setDottedLineType(int type) {
        dottedLineType = type;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public PolylineOptions useGradient(boolean gradient) {
        this.gradient = gradient;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions aboveMaskLayer(boolean above) {
        aboveMaskLayer = above;
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        customTexture = texture;
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> textures) {
        customTextureList = textures;
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> indexes) {
        customTextureIndex = indexes;
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colors) {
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

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(points);
        dest.writeFloat(width);
        dest.writeInt(color);
        dest.writeInt(dottedLineType);
        dest.writeFloat(zIndex);
        dest.writeFloat(transparency);
        dest.writeString(id);
        dest.writeBooleanArray(new boolean[] {visible, dottedLine, geodesic, gradient, aboveMaskLayer});
        dest.writeParcelable(customTexture, flags);
        dest.writeList(customTextureList);
        dest.writeList(customTextureIndex);
        dest.writeList(colorValues);
    }
}
