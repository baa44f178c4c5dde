package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.interfaces.IPolyline;

import java.util.List;

/**
 * 折线
 */
public class Polyline {

    /**
     * All calls go to this delegate. Most methods catch and print its errors, but several do not.
     */
    private final IPolyline a;

    public Polyline(IPolyline delegate) {
        this.a = delegate;
    }

    /**
     * 删除折线
     */
    public void a() {
        try {
            a.d_();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取折线的id
     */
    public String b() {
        try {
            return a.c();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置折线的点坐标
     */
    public void a(List<LatLng> points) {
        try {
            a.a(points);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取折线的点坐标
     */
    public List<LatLng> c() {
        try {
            return a.m();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置是否为大地曲线，状态改变时重新设置点坐标
     */
    public void a(boolean geodesic) {
        try {
            // Points are only touched when the flag really changes. They are captured before the
            // flag flips and set again afterwards, so the setter runs under the new geodesic
            // setting.
            if (a.h() != geodesic) {
                List<LatLng> pts = c();
                a.c(geodesic);
                a(pts);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否为大地曲线
     */
    public boolean d() {
        // This method has no try/catch, and neither do the dotted-line, transparency, texture,
        // options and colour-list calls. Delegate exceptions from those reach the caller.
        return a.h();
    }

    /**
     * 设置是否为虚线
     */
    public void b(boolean dottedLine) {
        a.d(dottedLine);
    }

    /**
     * 是否为虚线
     */
    public boolean e() {
        return a.i();
    }

    /**
     * 设置线宽
     */
    public void a(float width) {
        try {
            a.b(width);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取线宽
     */
    public float f() {
        try {
            return a.n();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // A failure returns 0, which looks the same as a real width of 0.
        return 0;
    }

    /**
     * 设置颜色
     */
    public void a(int color) {
        try {
            a.a(color);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取颜色
     */
    public int g() {
        try {
            return a.o();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // A failure returns 0, which is also a valid colour value.
        return 0;
    }

    /**
     * 设置Zindex
     */
    public void b(float zIndex) {
        try {
            a.a(zIndex);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取Zindex
     */
    public float h() {
        try {
            return a.d();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置是否可见
     */
    public void c(boolean visible) {
        try {
            a.a(visible);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否可见
     */
    public boolean i() {
        try {
            return a.e();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        boolean b = false;
        // instanceof is false for null, so null is never equal.
        if (obj instanceof Polyline) {
            try {
                b = this.a.a(((Polyline) obj).a);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    @Override
    public int hashCode() {
        try {
            // If the delegate throws, this returns 0, so all failing wrappers share one hash.
            return a.f();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    public LatLng a(LatLng position) {
        return a.b(position);
    }

    /**
     * 设置透明度
     * @param transparency
     */
    public void c(float transparency) {
        a.c(transparency);
    }

    /**
     * 设置是否使用自定义纹理
     * @param usetexture
     */
    public void d(boolean usetexture) {
        a.b(usetexture);
    }

    /**
     * 设置自定义纹理
     * @param descriptor
     */
    public void a(BitmapDescriptor descriptor) {
        a.a(descriptor);
    }

    /**
     * 更新折线参数
     */
    public void a(PolylineOptions options) {
        a.a(options);
    }

    /**
     * 获取折线参数
     */
    public PolylineOptions j() {
        return a.p();
    }

    public void b(List<Integer> colorlist) {
        a.b(colorlist);
    }
}
