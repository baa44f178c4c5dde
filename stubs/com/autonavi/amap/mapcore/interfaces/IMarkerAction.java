package com.autonavi.amap.mapcore.interfaces;

import com.amap.api.maps.model.MarkerOptions;

/**
 * Stand-in for the AMap engine's marker details (see README): the settings of a marker
 * that Marker reaches through its delegate's getIMarkerAction(). The marker's look is kept in its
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

    public float getAlpha() {
        return options.getAlpha();
    }

    public void setAlpha(float alpha) {
        options.alpha(alpha);
    }

    public int getDisplayLevel() {
        return options.getDisplayLevel();
    }

    public void setDisplayLevel(int level) {
        options.displayLevel(level);
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isInfoWindowAutoOverturn() {
        return autoOverturnInfoWindow;
    }

    public void setAutoOverturnInfoWindow(boolean overturn) {
        autoOverturnInfoWindow = overturn;
    }

    public boolean isInfoWindowEnable() {
        return options.isInfoWindowEnable();
    }

    public void setInfoWindowEnable(boolean enable) {
        options.setInfoWindowEnable(enable);
    }

    public void setFixingPointEnable(boolean enable) {
        fixingPoint = enable;
    }

    public void setRotateAngleNotUpdate(float angle) {
        options.rotateAngle(angle);
    }
}
