package com.amap.api.services.district;

/**
 * Stand-in for the AMap search SDK's DistrictSearchQuery (see README). a(String) is
 * setKeywords and a(boolean) setShowBoundary under their ProGuard names.
 */
public class DistrictSearchQuery {
    String keywords;
    boolean showBoundary;

    public void a(String keywords) {
        this.keywords = keywords;
    }

    public void a(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
