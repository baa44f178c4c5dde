package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's LatLonPoint (see README): a point in degrees.
 */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    /**
     * Unlike the SDK class, which implements Parcelable, this stub does not.
     */
    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLonPoint)) {
            return false;
        }
        LatLonPoint other = (LatLonPoint) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }
}
