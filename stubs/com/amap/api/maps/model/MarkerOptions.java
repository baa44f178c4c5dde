package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Stand-in for the AMap SDK's MarkerOptions (see README). It carries the published
 * names com/pelvovel calls (position, icon, anchor) and the ProGuard names that com/pelvovel and
 * com/amap call: a(String) title, b(String) snippet, d(boolean) visible and the rest below.
 * writeToParcel writes what MarkerOptionsCreator reads.
 */
public final class MarkerOptions implements Parcelable {
    public static final MarkerOptionsCreator CREATOR = new MarkerOptionsCreator();

    /** The marker's id, as MarkerOptionsCreator sets it. */
    public String a;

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

    public MarkerOptions a(LatLng position) {
        return position(position);
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions a(BitmapDescriptor icon) {
        return icon(icon);
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions a(float u, float v) {
        return anchor(u, v);
    }

    /** title */
    public MarkerOptions a(String title) {
        this.title = title;
        return this;
    }

    /** snippet */
    public MarkerOptions b(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /** setInfoWindowOffset */
    public MarkerOptions a(int x, int y) {
        infoWindowOffsetX = x;
        infoWindowOffsetY = y;
        return this;
    }

    /** period */
    public MarkerOptions a(int period) {
        this.period = period;
        return this;
    }

    /** icons */
    public MarkerOptions a(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons;
        return this;
    }

    /** rotateAngle */
    public MarkerOptions a(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    /** zIndex */
    public MarkerOptions b(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /** displayLevel */
    public MarkerOptions b(int displayLevel) {
        this.displayLevel = displayLevel;
        return this;
    }

    /** alpha */
    public MarkerOptions c(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /** perspective */
    public MarkerOptions b(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    /** draggable */
    public MarkerOptions c(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    /** visible */
    public MarkerOptions d(boolean visible) {
        this.visible = visible;
        return this;
    }

    /** setGps */
    public MarkerOptions e(boolean gps) {
        this.gps = gps;
        return this;
    }

    /** setFlat */
    public MarkerOptions f(boolean flat) {
        this.flat = flat;
        return this;
    }

    /** setInfoWindowEnable */
    public MarkerOptions g(boolean enable) {
        infoWindowEnable = enable;
        return this;
    }

    /** belowMaskLayer */
    public MarkerOptions h(boolean below) {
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
        dest.writeString(a);
        dest.writeInt(period);
        dest.writeList(icons);
        dest.writeFloat(rotateAngle);
        dest.writeFloat(zIndex);
        dest.writeInt(displayLevel);
        dest.writeFloat(alpha);
        dest.writeParcelable(icon, flags);
    }
}
