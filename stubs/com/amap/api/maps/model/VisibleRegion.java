package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the AMap SDK's VisibleRegion (see README): the four corners of the map
 * on screen and their bounds, under the field names VisibleRegionCreator reads and
 * writes. getVersion() is the version.
 */
public final class VisibleRegion implements Parcelable {
    public static final VisibleRegionCreator CREATOR = new VisibleRegionCreator();

    public final LatLng a;
    public final LatLng b;
    public final LatLng c;
    public final LatLng d;
    public final LatLngBounds e;
    private final int version;

    VisibleRegion(int version, LatLng a, LatLng b, LatLng c, LatLng d, LatLngBounds e) {
        this.version = version;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    int getVersion() {
        return version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        VisibleRegionCreator.writeToParcel(this, dest, flags);
    }
}
