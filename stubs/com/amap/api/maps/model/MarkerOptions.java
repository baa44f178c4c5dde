package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Stand-in for the AMap SDK's MarkerOptions (see README). It carries the published
 * names com/pelvovel and com/amap call (position, icon, anchor, title, snippet, visible ...).
 * writeToParcel writes what MarkerOptionsCreator reads.
 */
public final class MarkerOptions implements Parcelable {
    public static final MarkerOptionsCreator CREATOR = new MarkerOptionsCreator();

    /** The marker's id, as MarkerOptionsCreator sets it. */
    public String id;

    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    ArrayList<BitmapDescriptor> icons;
    float anchorU = 0.5f;
    float anchorV = 1.0f;
    int infoWindowOffsetX;
    int infoWindowOffsetY;
    int period = 20;
    int displayLevel = 5;
    float rotateAngle;
    float zIndex;
    float alpha = 1.0f;
    boolean perspective;
    boolean draggable;
    boolean visible = true;
    boolean gps;
    boolean flat;
    boolean infoWindowEnable = true;
    boolean belowMaskLayer;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions setInfoWindowOffset(int x, int y) {
        infoWindowOffsetX = x;
        infoWindowOffsetY = y;
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons;
        return this;
    }

    public MarkerOptions rotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions displayLevel(int displayLevel) {
        this.displayLevel = displayLevel;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions setGps(boolean gps) {
        this.gps = gps;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        return this;
    }

    public MarkerOptions belowMaskLayer(boolean below) {
        belowMaskLayer = below;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isVisible() {
        return visible;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public int getPeriod() {
        return period;
    }

    public boolean isPerspective() {
        return perspective;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public boolean isFlat() {
        return flat;
    }

    public float getZIndex() {
        return zIndex;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getDisplayLevel() {
        return displayLevel;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(position, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
        dest.writeInt(infoWindowOffsetX);
        dest.writeInt(infoWindowOffsetY);
        dest.writeBooleanArray(new boolean[] {visible, draggable, gps, perspective, flat,
                infoWindowEnable, belowMaskLayer});
        dest.writeString(id);
        dest.writeInt(period);
        dest.writeList(icons);
        dest.writeFloat(rotateAngle);
        dest.writeFloat(zIndex);
        dest.writeInt(displayLevel);
        dest.writeFloat(alpha);
        dest.writeParcelable(icon, flags);
    }
}
