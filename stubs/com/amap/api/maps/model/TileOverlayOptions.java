package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the AMap SDK's TileOverlayOptions (see README), under the names
 * TileOverlayOptionsCreator calls: a(TileProvider) tileProvider, a(int) zIndex and the rest
 * below. writeToParcel writes what the creator reads; a provider crosses the parcel only when it
 * is Parcelable (a live URL provider can't), otherwise null goes in its place.
 */
public final class TileOverlayOptions implements Parcelable {
    public static final TileOverlayOptionsCreator CREATOR = new TileOverlayOptionsCreator();

    private final int version;
    private final boolean fadeIn;
    private final float transparency;
    private TileProvider provider;
    private int zIndex;
    private int maxZoom = 20;
    private String id;
    private boolean visible = true;
    private boolean diskCacheEnabled = true;

    public TileOverlayOptions(int version, boolean fadeIn, float transparency) {
        this.version = version;
        this.fadeIn = fadeIn;
        this.transparency = transparency;
    }

    /** tileProvider */
    public TileOverlayOptions a(TileProvider provider) {
        this.provider = provider;
        return this;
    }

    /** zIndex */
    public TileOverlayOptions a(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /** maxZoom */
    public TileOverlayOptions b(int maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    /** id */
    public TileOverlayOptions a(String id) {
        this.id = id;
        return this;
    }

    /** visible */
    public TileOverlayOptions b(boolean visible) {
        this.visible = visible;
        return this;
    }

    /** diskCacheEnabled */
    public TileOverlayOptions c(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeValue(provider instanceof Parcelable ? provider : null);
        dest.writeByte((byte) (fadeIn ? 1 : 0));
        dest.writeFloat(transparency);
        dest.writeInt(zIndex);
        dest.writeInt(maxZoom);
        dest.writeString(id);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (diskCacheEnabled ? 1 : 0));
    }
}
