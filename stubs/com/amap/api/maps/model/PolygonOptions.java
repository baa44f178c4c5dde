package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AMap SDK's PolygonOptions (see README), with the setters
 * PolygonOptionsCreator calls (add, strokeWidth, strokeColor ...). writeToParcel writes what
 * the creator reads.
 */
public final class PolygonOptions implements Parcelable {
    public static final PolygonOptionsCreator CREATOR = new PolygonOptionsCreator();

    /** The polygon's id, as the creator sets it. */
    public String id;

    private final List<LatLng> points = new ArrayList<LatLng>();
    private List<BaseHoleOptions> holes = new ArrayList<BaseHoleOptions>();
    private float strokeWidth = 10f;
    private int strokeColor = 0xff000000;
    private int fillColor = 0xff000000;
    private float zIndex;
    private boolean visible = true;

    public PolygonOptions add(LatLng... points) {
        Collections.addAll(this.points, points);
        return this;
    }

    /** The points given may be this options' own list. */
    public void setPoints(List<LatLng> points) {
        List<LatLng> copy = new ArrayList<LatLng>(points);
        this.points.clear();
        this.points.addAll(copy);
    }

    public PolygonOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolygonOptions setHoleOptions(List<BaseHoleOptions> holes) {
        this.holes = holes;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<BaseHoleOptions> getHoleOptions() {
        return holes;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(points);
        dest.writeFloat(strokeWidth);
        dest.writeInt(strokeColor);
        dest.writeInt(fillColor);
        dest.writeFloat(zIndex);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeString(id);
        dest.writeList(holes);
    }
}
