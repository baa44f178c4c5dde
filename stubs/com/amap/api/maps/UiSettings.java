package com.amap.api.maps;

/**
 * Stand-in for the AMap SDK's UiSettings (see README): the map's control and gesture
 * switches, with the SDK's defaults. The setters carry their ProGuard names.
 */
public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean compassEnabled;
    private boolean myLocationButtonEnabled;
    private boolean tiltGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;

    /** setZoomControlsEnabled */
    public void b(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    /** setCompassEnabled */
    public void c(boolean enabled) {
        compassEnabled = enabled;
    }

    /** setMyLocationButtonEnabled */
    public void d(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    /** setTiltGesturesEnabled */
    public void g(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    /** setRotateGesturesEnabled */
    public void h(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }
}
