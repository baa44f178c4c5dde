/*
 * Wraps an IPolyline delegate and passes calls for points, width, color, z-index, visibility,
 * geodesic, dotted line, transparency, textures and options on to it. Most accessors catch
 * Throwable, print the trace and return null, 0 or false. isGeodesic, the dotted-line,
 * transparency, texture and options methods, getNearestLatLng and setCustomTextureIndex call the
 * delegate directly, so their failures reach the caller.
 */
package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.interfaces.IPolyline;

import java.util.List;

/**
 * 折线
 */
public class Polyline {

    /**
     * Final and set once in the constructor; no method checks it for null.
     */
    private final IPolyline delegate;

    public Polyline(IPolyline delegate) {
        this.delegate = delegate;
    }

    /**
     * 删除折线
     */
    public void remove() {
        try {
            delegate.remove();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取折线的id
     */
    public String getId() {
        try {
            return delegate.getId();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置折线的点坐标
     */
    public void setPoints(List<LatLng> points) {
        try {
            delegate.setPoints(points);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取折线的点坐标
     */
    public List<LatLng> getPoints() {
        try {
            return delegate.getPoints();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置是否为大地曲线，状态改变时重新设置点坐标
     */
    public void setGeodesic(boolean geodesic) {
        try {
            // Work is done only when the mode actually changes, so a repeated call with the same
            // value leaves the points untouched.
            if (delegate.isGeodesic() != geodesic) {
                // The points are captured before the mode switch and written back after it, so the
                // delegate rebuilds the line under the new mode; if getPoints fails, it returns
                // null and null is passed back to setPoints.
                List<LatLng> pts = getPoints();
                delegate.setGeodesic(geodesic);
                setPoints(pts);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否为大地曲线
     */
    public boolean isGeodesic() {
        // Not wrapped, so a delegate failure propagates here, unlike in setGeodesic.
        return delegate.isGeodesic();
    }

    /**
     * 设置是否为虚线
     */
    public void setDottedLine(boolean dottedLine) {
        delegate.setDottedLine(dottedLine);
    }

    /**
     * 是否为虚线
     */
    public boolean isDottedLine() {
        return delegate.isDottedLine();
    }

    /**
     * 设置线宽
     */
    public void setWidth(float width) {
        try {
            delegate.setWidth(width);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取线宽
     */
    public float getWidth() {
        try {
            return delegate.getWidth();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置颜色
     */
    public void setColor(int color) {
        try {
            delegate.setColor(color);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取颜色
     */
    public int getColor() {
        try {
            return delegate.getColor();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置Zindex
     */
    public void setZIndex(float zIndex) {
        try {
            delegate.setZIndex(zIndex);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取Zindex
     */
    public float getZIndex() {
        try {
            return delegate.getZIndex();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置是否可见
     */
    public void setVisible(boolean visible) {
        try {
            delegate.setVisible(visible);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否可见
     */
    public boolean isVisible() {
        try {
            return delegate.isVisible();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        boolean b = false;
        // instanceof is false for null, so null needs no separate check; a throwing equalsRemote
        // also yields false.
        if (obj instanceof Polyline) {
            try {
                b = this.delegate.equalsRemote(((Polyline) obj).delegate);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    @Override
    public int hashCode() {
        try {
            return delegate.hashCodeRemote();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Fallback when hashCodeRemote throws, so every polyline whose delegate fails hashes to 0.
        return 0;
    }

    /**
     * Returns whatever the delegate computes for position; errors are not caught.
     */
    public LatLng getNearestLatLng(LatLng position) {
        return delegate.getNearestLatLng(position);
    }

    /**
     * 设置透明度
     * @param transparency
     */
    public void setTransparency(float transparency) {
        delegate.setTransparency(transparency);
    }

    /**
     * 设置是否使用自定义纹理
     * @param usetexture
     */
    public void setUseTexture(boolean usetexture) {
        delegate.setUseTexture(usetexture);
    }

    /**
     * 设置自定义纹理
     * @param descriptor
     */
    public void setCustomTexture(BitmapDescriptor descriptor) {
        delegate.setCustomTexture(descriptor);
    }

    /**
     * 更新折线参数
     */
    public void setOptions(PolylineOptions options) {
        delegate.setOptions(options);
    }

    /**
     * 获取折线参数
     */
    public PolylineOptions getOptions() {
        return delegate.getOptions();
    }

    /**
     * Passes the list to the delegate unchanged, with no catch.
     */
    public void setCustomTextureIndex(List<Integer> colorlist) {
        delegate.setCustomTextureIndex(colorlist);
    }
}
