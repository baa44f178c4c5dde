package com.autonavi.amap.mapcore.interfaces;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;

import com.amap.api.col.sln3.MercatorProjection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.animation.AnimationState;
import com.autonavi.amap.mapcore.animation.BaseAnimation;
import com.autonavi.amap.mapcore.animation.LatLngTween;
import com.autonavi.amap.mapcore.DPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap engine's marker (see README), the delegate of Marker.
 * The engine draws markers natively; this one is a renderer's plain stand-in: it
 * joins the layer list it is made with, keeps what the handle sets (the look in its MarkerOptions)
 * and returns it, and leaves the layer on remove. A started animation runs frame by frame on the
 * main looper and moves, fades or turns the marker. Members carry their ProGuard names.
 */
public class IMarker extends IMarkerAction {
    private static final long FRAME_MILLIS = 16;
    private static int count;

    private final List<Object> layer;
    private final String id = "Marker" + ++count;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean infoWindowShown;
    private boolean removed;
    private Object object;
    private int screenX;
    private int screenY;
    private Animation animation;
    private Animation.AnimationListener animationListener;

    public IMarker(List<Object> layer, MarkerOptions options) {
        super(options);
        this.layer = layer;
        layer.add(this);
    }

    /** details: this marker's settings */
    public IMarkerAction n() {
        return this;
    }

    /** setPeriod */
    public void a(int period) {
        options.a(period);
    }

    /** getPeriod */
    public int F() {
        return options.getPeriod();
    }

    /** setIcons */
    public void a(ArrayList<BitmapDescriptor> icons) {
        options.a(icons);
    }

    /** getIcons */
    public ArrayList<BitmapDescriptor> u() {
        return options.getIcons();
    }

    /** remove */
    public void p() {
        layer.remove(this);
        removed = true;
        infoWindowShown = false;
    }

    /** destroy: removes the marker and frees its bitmaps. */
    public void c(boolean destroy) {
        p();
        if (options.getIcon() != null) {
            options.getIcon().e();
        }
        if (options.getIcons() != null) {
            for (BitmapDescriptor icon : options.getIcons()) {
                icon.e();
            }
        }
    }

    /** isRemoved */
    public boolean w() {
        return removed;
    }

    /** getId */
    public String r() {
        return id;
    }

    /** setPerspective */
    public void f(boolean perspective) {
        options.b(perspective);
    }

    /** isPerspective */
    public boolean E() {
        return options.isPerspective();
    }

    /** setPosition */
    public void a(LatLng position) {
        options.a(position);
    }

    /** getPosition */
    public LatLng q() {
        return options.getPosition();
    }

    /** setTitle */
    public void a(String title) {
        options.a(title);
    }

    /** getTitle */
    public String s() {
        return options.getTitle();
    }

    /** setSnippet */
    public void b(String snippet) {
        options.b(snippet);
    }

    /** getSnippet */
    public String t() {
        return options.getSnippet();
    }

    /** setIcon */
    public void a(BitmapDescriptor icon) {
        options.a(icon);
    }

    /** setAnchor */
    public void a(float u, float v) {
        options.a(u, v);
    }

    /** getAnchorU */
    public float A() {
        return options.getAnchorU();
    }

    /** getAnchorV */
    public float B() {
        return options.getAnchorV();
    }

    /** setDraggable */
    public void d(boolean draggable) {
        options.c(draggable);
    }

    /** isDraggable */
    public boolean v() {
        return options.isDraggable();
    }

    /** showInfoWindow: only when the info window is enabled. */
    public void x() {
        infoWindowShown = h();
    }

    /** hideInfoWindow */
    public void y() {
        infoWindowShown = false;
    }

    /** isInfoWindowShown */
    public boolean l() {
        return infoWindowShown;
    }

    /** setVisible: a hidden marker hides its info window too. */
    public void e(boolean visible) {
        options.d(visible);
        infoWindowShown &= visible;
    }

    /** isVisible */
    public boolean z() {
        return options.isVisible();
    }

    /** equalsRemote */
    public boolean a(IMarker other) {
        return other != null && id.equals(other.id);
    }

    /** hashCodeRemote */
    public int C() {
        return id.hashCode();
    }

    /** setObject */
    public void a(Object object) {
        this.object = object;
    }

    /** getObject */
    public Object D() {
        return object;
    }

    /** setRotateAngle */
    public void a(float angle) {
        options.a(angle);
    }

    /** getRotateAngle */
    public float I() {
        return options.getRotateAngle();
    }

    /** setToTop: above every other marker of the layer. */
    public void G() {
        float top = options.getZIndex();
        for (Object other : layer) {
            if (other != this && other instanceof IMarker) {
                top = Math.max(top, ((IMarker) other).J() + 1);
            }
        }
        options.b(top);
    }

    /** setGeoPoint: a point in level-20 map units moves the marker there. */
    public void a(IPoint point) {
        double x = point.x / MercatorProjection.WORLD - 0.5;
        double y = 0.5 - point.y / MercatorProjection.WORLD;
        options.a(new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y * 2 * Math.PI)) - Math.PI / 2), 360 * x));
    }

    /** getGeoPoint */
    public IPoint K() {
        DPoint point = MercatorProjection.toMapPoint(options.getPosition());
        IPoint geoPoint = IPoint.obtain();
        geoPoint.set((int) Math.round(point.x), (int) Math.round(point.y));
        return geoPoint;
    }

    /** setFlat */
    public void g(boolean flat) {
        options.f(flat);
    }

    /** isFlat */
    public boolean H() {
        return options.isFlat();
    }

    /** setPositionByPixels: the screen point the marker is fixed to. */
    public void a(int x, int y) {
        screenX = x;
        screenY = y;
    }

    /** setZIndex */
    public void b(float zIndex) {
        options.b(zIndex);
    }

    /** getZIndex */
    public float J() {
        return options.getZIndex();
    }

    /** setBelowMaskLayer */
    public void l(boolean below) {
        options.h(below);
    }

    /** setAnimation */
    public void a(Animation animation) {
        this.animation = animation;
    }

    /** setAnimationListener */
    public void a(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    /**
     * startAnimation: false without an animation. A move starts from where the marker is; each
     * frame puts the animation's position (x longitude, y latitude), alpha and rotation on the
     * marker until the animation ends or the marker is removed.
     */
    public boolean L() {
        if (animation == null || animation.animation == null) {
            return false;
        }
        final BaseAnimation running = animation.animation;
        if (running instanceof LatLngTween) {
            ((LatLngTween) running).setFrom(q());
        }
        running.setListener(animationListener);
        running.startNow();
        handler.post(new Runnable() {
            @Override
            public void run() {
                AnimationState state = new AnimationState();
                boolean more = running.applyAt(AnimationUtils.currentAnimationTimeMillis(), state);
                if (!Double.isNaN(state.x) && !Double.isNaN(state.y)) {
                    options.a(new LatLng(state.y, state.x));
                }
                if (!Double.isNaN(state.alpha)) {
                    options.c((float) state.alpha);
                }
                if (!Double.isNaN(state.rotation)) {
                    options.a((float) state.rotation);
                }
                if (more && !removed) {
                    handler.postDelayed(this, FRAME_MILLIS);
                }
            }
        });
        return true;
    }
}
