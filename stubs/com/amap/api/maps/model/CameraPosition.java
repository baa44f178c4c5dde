package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's CameraPosition (see README): where the map looks.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
