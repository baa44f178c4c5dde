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
 * main looper and moves, fades or turns the marker.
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

    /** This marker's settings. */
    public IMarkerAction getIMarkerAction() {
        return this;
    }

    public void setPeriod(int period) {
        options.period(period);
    }

    public int getPeriod() {
        return options.getPeriod();
    }

    public void setIcons(ArrayList<BitmapDescriptor> icons) {
        options.icons(icons);
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return options.getIcons();
    }

    public void remove() {
        layer.remove(this);
        removed = true;
        infoWindowShown = false;
    }

    /** Removes the marker and frees its bitmaps. */
    public void destroy(boolean destroy) {
        remove();
        if (options.getIcon() != null) {
            options.getIcon().recycle();
        }
        if (options.getIcons() != null) {
            for (BitmapDescriptor icon : options.getIcons()) {
                icon.recycle();
            }
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    public String getId() {
        return id;
    }

    public void setPerspective(boolean perspective) {
        options.perspective(perspective);
    }

    public boolean isPerspective() {
        return options.isPerspective();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setTitle(String title) {
        options.title(title);
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setSnippet(String snippet) {
        options.snippet(snippet);
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
    }

    public float getAnchorU() {
        return options.getAnchorU();
    }

    public float getAnchorV() {
        return options.getAnchorV();
    }

    public void setDraggable(boolean draggable) {
        options.draggable(draggable);
    }

    public boolean isDraggable() {
        return options.isDraggable();
    }

    /** Only when the info window is enabled. */
    public void showInfoWindow() {
        infoWindowShown = isInfoWindowEnable();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** A hidden marker hides its info window too. */
    public void setVisible(boolean visible) {
        options.visible(visible);
        infoWindowShown &= visible;
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public boolean equalsRemote(IMarker other) {
        return other != null && id.equals(other.id);
    }

    public int hashCodeRemote() {
        return id.hashCode();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setRotateAngle(float angle) {
        options.rotateAngle(angle);
    }

    public float getRotateAngle() {
        return options.getRotateAngle();
    }

    /** Above every other marker of the layer. */
    public void setToTop() {
        float top = options.getZIndex();
        for (Object other : layer) {
            if (other != this && other instanceof IMarker) {
                top = Math.max(top, ((IMarker) other).getZIndex() + 1);
            }
        }
        options.zIndex(top);
    }

    /** A point in level-20 map units moves the marker there. */
    public void setGeoPoint(IPoint point) {
        double x = point.x / MercatorProjection.WORLD - 0.5;
        double y = 0.5 - point.y / MercatorProjection.WORLD;
        options.position(new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y * 2 * Math.PI)) - Math.PI / 2), 360 * x));
    }

    public IPoint getGeoPoint() {
        DPoint point = MercatorProjection.toMapPoint(options.getPosition());
        IPoint geoPoint = IPoint.obtain();
        geoPoint.set((int) Math.round(point.x), (int) Math.round(point.y));
        return geoPoint;
    }

    public void setFlat(boolean flat) {
        options.setFlat(flat);
    }

    public boolean isFlat() {
        return options.isFlat();
    }

    /** The screen point the marker is fixed to. */
    public void setPositionByPixels(int x, int y) {
        // Only stored; nothing in this stub reads it. The SDK's Marker instead stays fixed at that
        // screen point while the map moves, but here the marker keeps its geographic position.
        screenX = x;
        screenY = y;
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public void setBelowMaskLayer(boolean below) {
        options.belowMaskLayer(below);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    /**
     * False without an animation. A move starts from where the marker is; each
     * frame puts the animation's position (x longitude, y latitude), alpha and rotation on the
     * marker until the animation ends or the marker is removed.
     */
    public boolean startAnimation() {
        if (animation == null || animation.animation == null) {
            return false;
        }
        final BaseAnimation running = animation.animation;
        if (running instanceof LatLngTween) {
            ((LatLngTween) running).setFrom(getPosition());
        }
        running.setListener(animationListener);
        running.startNow();
        handler.post(new Runnable() {
            @Override
            public void run() {
                AnimationState state = new AnimationState();
                boolean more = running.applyAt(AnimationUtils.currentAnimationTimeMillis(), state);
                if (!Double.isNaN(state.x) && !Double.isNaN(state.y)) {
                    options.position(new LatLng(state.y, state.x));
                }
                if (!Double.isNaN(state.alpha)) {
                    options.alpha((float) state.alpha);
                }
                if (!Double.isNaN(state.rotation)) {
                    options.rotateAngle((float) state.rotation);
                }
                if (more && !removed) {
                    handler.postDelayed(this, FRAME_MILLIS);
                }
            }
        });
        return true;
    }
}
