package com.autonavi.amap.mapcore.interfaces;

import com.amap.api.maps.model.MarkerOptions;

/**
 * Stand-in for the AMap engine's marker details (see README): the settings of a marker
 * that Marker reaches through its delegate's n(). The marker's look is kept in its
 * MarkerOptions, which the renderer's stand-in reads and writes.
 */
public class IMarkerAction {
    MarkerOptions options;
    private boolean clickable = true;
    private boolean autoOverturnInfoWindow;
    private boolean fixingPoint;

    IMarkerAction(MarkerOptions options) {
        this.options = options;
    }

    /** getAlpha */
    public float M() {
        return options.getAlpha();
    }

    /** setAlpha */
    public void c(float alpha) {
        options.c(alpha);
    }

    /** getDisplayLevel */
    public int N() {
        return options.getDisplayLevel();
    }

    /** setDisplayLevel */
    public void b(int level) {
        options.b(level);
    }

    /** getOptions */
    public MarkerOptions O() {
        return options;
    }

    /** setMarkerOptions */
    public void a(MarkerOptions options) {
        this.options = options;
    }

    /** isClickable */
    public boolean P() {
        return clickable;
    }

    /** setClickable */
    public void j(boolean clickable) {
        this.clickable = clickable;
    }

    /** isInfoWindowAutoOverturn */
    public boolean Q() {
        return autoOverturnInfoWindow;
    }

    /** setAutoOverturnInfoWindow */
    public void i(boolean overturn) {
        autoOverturnInfoWindow = overturn;
    }

    /** isInfoWindowEnable */
    public boolean h() {
        return options.isInfoWindowEnable();
    }

    /** setInfoWindowEnable */
    public void h(boolean enable) {
        options.g(enable);
    }

    /** setFixingPointEnable */
    public void k(boolean enable) {
        fixingPoint = enable;
    }

    /** setRotateAngleNotUpdate */
    public void d(float angle) {
        options.a(angle);
    }
}
