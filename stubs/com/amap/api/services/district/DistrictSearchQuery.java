package com.amap.api.services.district;

/**
 * Stand-in for the AMap search SDK's DistrictSearchQuery (see README).
 */
public class DistrictSearchQuery {
    String keywords;
    boolean showBoundary;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
