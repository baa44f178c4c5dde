package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the AMap SDK's VisibleRegion (see README): the four corners of the map
 * on screen and their bounds, as VisibleRegionCreator reads and writes them. getVersion() is
 * the version.
 */
public final class VisibleRegion implements Parcelable {
    public static final VisibleRegionCreator CREATOR = new VisibleRegionCreator();

    public final LatLng farLeft;
    public final LatLng nearRight;
    public final LatLng farRight;
    public final LatLng nearLeft;
    public final LatLngBounds latLngBounds;
    private final int version;

    VisibleRegion(int version, LatLng farLeft, LatLng nearRight, LatLng farRight, LatLng nearLeft,
                  LatLngBounds latLngBounds) {
        this.version = version;
        this.farLeft = farLeft;
        this.nearRight = nearRight;
        this.farRight = farRight;
        this.nearLeft = nearLeft;
        this.latLngBounds = latLngBounds;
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
