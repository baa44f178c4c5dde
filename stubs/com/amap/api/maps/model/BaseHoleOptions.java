package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK's hole options of a polygon (BaseHoleOptions, see README):
 * the outline of a hole cut out of the polygon.
 */
public class BaseHoleOptions implements Parcelable {
    public static final Parcelable.Creator<BaseHoleOptions> CREATOR = new Parcelable.Creator<BaseHoleOptions>() {
        @Override
        public BaseHoleOptions createFromParcel(Parcel in) {
            List<LatLng> points = new ArrayList<LatLng>();
            in.readTypedList(points, LatLng.CREATOR);
            return new BaseHoleOptions(points);
        }

        @Override
        public BaseHoleOptions[] newArray(int size) {
            return new BaseHoleOptions[size];
        }
    };

    private final List<LatLng> points;

    public BaseHoleOptions(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(points);
    }
}
