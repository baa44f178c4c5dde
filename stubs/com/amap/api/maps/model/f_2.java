package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK's hole options of a polygon (BaseHoleOptions, see README):
 * the outline of a hole cut out of the polygon.
 */
public class f_2 implements Parcelable {
    public static final Parcelable.Creator<f_2> CREATOR = new Parcelable.Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            List<LatLng> points = new ArrayList<LatLng>();
            in.readTypedList(points, LatLng.CREATOR);
            return new f_2(points);
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };

    private final List<LatLng> points;

    public f_2(List<LatLng> points) {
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
