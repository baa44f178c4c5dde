package com.autonavi.ae.gmap;

import android.graphics.Point;

import com.autonavi.amap.mapcore.IPoint;

/**
 * Stand-in for the AMap engine's map state (native in the SDK): zoom, centre in level-20 map
 * units, one map angle (rotation, rotate angle and bearing are its names) and tilt, kept in
 * memory. A screen point maps to the map through a plain projection: its offset from the view
 * middle, turned by the angle and scaled by 2^(20 - zoom) map units per pixel, added to the
 * centre. Tilt is stored only. Like the engine, zoom and angle reach the projection on
 * recalculate(); the centre is read live.
 */
public class GLMapState {
    private final int width;
    private final int height;
    private float zoom = 10;
    private int centerX;
    private int centerY;
    private float angle;
    private float tilt;
    private double scale;
    private double cos;
    private double sin;

    public GLMapState(int width, int height) {
        this.width = width;
        this.height = height;
        recalculate();
    }

    public void recalculate() {
        scale = Math.pow(2, 20 - zoom);
        cos = Math.cos(Math.toRadians(angle));
        sin = Math.sin(Math.toRadians(angle));
    }

    public void screenToMapPoint(int screenX, int screenY, Point out) {
        double dx = (screenX - width / 2.0) * scale;
        double dy = (screenY - height / 2.0) * scale;
        out.x = centerX + (int) Math.round(dx * cos - dy * sin);
        out.y = centerY + (int) Math.round(dx * sin + dy * cos);
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void getCenter(IPoint out) {
        out.x = centerX;
        out.y = centerY;
    }

    public void setCenter(int x, int y) {
        centerX = x;
        centerY = y;
    }

    public void setMapCenter(int x, int y) {
        setCenter(x, y);
    }

    public float getRotateAngle() {
        return angle;
    }

    public void setRotateAngle(float angle) {
        this.angle = angle;
    }

    public float getRotation() {
        return angle;
    }

    public void setRotation(float angle) {
        this.angle = angle;
    }

    public float getBearing() {
        return angle;
    }

    public void setBearing(float angle) {
        this.angle = angle;
    }

    public float getTilt() {
        return tilt;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
    }
}
