package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's AMapLocation (see README): an android.location
 * fix with AMap's status and address fields; an address part nothing supplied is "", as in the
 * SDK. Getters under their ProGuard names: n() getGpsAccuracyStatus, o() getLocationType,
 * q() getErrorCode, r() getErrorInfo, s() getCountry, u() getAddress, v() getProvince,
 * w() getCity, x() getDistrict, y() getCityCode, z() getAdCode, C() getStreet,
 * D() getStreetNum, F() getAoiName, G() getBuildingId, H() getFloor.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;
    public static final int GPS_ACCURACY_GOOD = 1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_UNKNOWN = -1;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    int locationType;
    int gpsAccuracyStatus = GPS_ACCURACY_UNKNOWN;
    String country = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";
    String address = "";
    String cityCode = "";
    String adCode = "";
    String aoiName = "";
    String buildingId = "";
    String floor = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int n() {
        return gpsAccuracyStatus;
    }

    public int o() {
        return locationType;
    }

    public int q() {
        return errorCode;
    }

    public String r() {
        return errorInfo;
    }

    public String s() {
        return country;
    }

    public String u() {
        return address;
    }

    public String v() {
        return province;
    }

    public String w() {
        return city;
    }

    public String x() {
        return district;
    }

    public String y() {
        return cityCode;
    }

    public String z() {
        return adCode;
    }

    public String C() {
        return street;
    }

    public String D() {
        return streetNum;
    }

    public String F() {
        return aoiName;
    }

    public String G() {
        return buildingId;
    }

    public String H() {
        return floor;
    }
}
