package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the AMap SDK's MyLocationStyle (see README), under the ProGuard names
 * com/pelvovel and com/amap call: c(int) myLocationType, a(long) interval and the rest below.
 * writeToParcel writes what MyLocationStyleCreator reads: seven flags, of which
 * only the first (showMyLocation) is used.
 */
public final class MyLocationStyle implements Parcelable {
    public static final MyLocationStyleCreator CREATOR = new MyLocationStyleCreator();

    BitmapDescriptor myLocationIcon;
    float anchorU = 0.5f;
    float anchorV = 0.5f;
    int radiusFillColor;
    int strokeColor;
    float strokeWidth;
    int myLocationType = 1;
    long interval = 1000;
    boolean showMyLocation = true;

    /** myLocationIcon */
    public MyLocationStyle a(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    /** anchor */
    public MyLocationStyle a(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    /** radiusFillColor */
    public MyLocationStyle a(int color) {
        radiusFillColor = color;
        return this;
    }

    /** strokeColor */
    public MyLocationStyle b(int color) {
        strokeColor = color;
        return this;
    }

    /** strokeWidth */
    public MyLocationStyle a(float width) {
        strokeWidth = width;
        return this;
    }

    /** myLocationType */
    public MyLocationStyle c(int type) {
        myLocationType = type;
        return this;
    }

    /** interval */
    public MyLocationStyle a(long interval) {
        this.interval = interval;
        return this;
    }

    /** showMyLocation */
    public MyLocationStyle a(boolean show) {
        showMyLocation = show;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public long getInterval() {
        return interval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(myLocationIcon, flags);
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
        dest.writeInt(radiusFillColor);
        dest.writeInt(strokeColor);
        dest.writeFloat(strokeWidth);
        dest.writeInt(myLocationType);
        dest.writeLong(interval);
        dest.writeBooleanArray(new boolean[] {showMyLocation, false, false, false, false, false, false});
    }
}
