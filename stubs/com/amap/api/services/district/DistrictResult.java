package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

/**
 * Stand-in for the AMap search SDK's DistrictResult (see README). a() is getDistrict()
 * and d() getAMapException() under their ProGuard names.
 */
public class DistrictResult {
    private final ArrayList<DistrictItem> districts;
    private final AMapException exception;

    public DistrictResult(ArrayList<DistrictItem> districts, AMapException exception) {
        this.districts = districts;
        this.exception = exception;
    }

    public ArrayList<DistrictItem> a() {
        return districts;
    }

    public AMapException d() {
        return exception;
    }
}
