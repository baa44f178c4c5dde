package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the AMap SDK's TileOverlayOptions (see README), with the setters
 * TileOverlayOptionsCreator calls (tileProvider, zIndex, maxZoom ...). writeToParcel writes what
 * the creator reads; a provider crosses the parcel only when it is Parcelable (a live URL provider can't), otherwise null goes in its place.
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

    public TileOverlayOptions tileProvider(TileProvider provider) {
        this.provider = provider;
        return this;
    }

    public TileOverlayOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TileOverlayOptions maxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    public TileOverlayOptions id(String id) {
        this.id = id;
        return this;
    }

    public TileOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public TileOverlayOptions diskCacheEnabled(boolean enabled) {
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
