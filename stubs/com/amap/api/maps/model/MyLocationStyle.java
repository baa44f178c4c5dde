package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the AMap SDK's MyLocationStyle (see README), with the setters
 * com/pelvovel and com/amap call (myLocationType, interval ...).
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

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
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
