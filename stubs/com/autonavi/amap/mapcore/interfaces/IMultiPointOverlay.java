package com.autonavi.amap.mapcore.interfaces;

import com.amap.api.col.sln3.MercatorProjection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.DPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap engine's multi-point overlay (see README), the delegate of
 * MultiPointOverlay: a renderer's plain stand-in that joins the layer list it is
 * made with and keeps its items, each placed at its point in level-20 map units (the item's
 * IPoint), as the engine does before drawing.
 */
public class IMultiPointOverlay {
    private final List<Object> layer;
    private final BitmapDescriptor icon;
    private List<MultiPointItem> items = new ArrayList<MultiPointItem>();
    private float anchorU;
    private float anchorV;
    private boolean enabled = true;

    public IMultiPointOverlay(List<Object> layer, MultiPointOverlayOptions options) {
        this.layer = layer;
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        layer.add(this);
    }

    public void setItems(List<MultiPointItem> items) {
        for (MultiPointItem item : items) {
            DPoint point = MercatorProjection.toMapPoint(item.getLatLng());
            IPoint geoPoint = new IPoint();
            geoPoint.set((int) Math.round(point.x), (int) Math.round(point.y));
            item.setIPoint(geoPoint);
        }
        this.items = items;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    /** Whether taps reach the items. */
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public void remove(boolean remove) {
        layer.remove(this);
    }

    /** Removes the overlay, drops its items and frees its icon. */
    public void destroy(boolean destroy) {
        remove(true);
        items = new ArrayList<MultiPointItem>();
        if (icon != null) {
            icon.recycle();
        }
    }
}
