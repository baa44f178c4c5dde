/*
 * Rebuilds a TileOverlayOptions from a Parcel. It reads a leading int, the provider, a fade-in
 * flag, transparency, z-index, max zoom, the id, visibility and a disk-cache flag in that order,
 * then applies them to a new options object.
 */
package com.amap.api.maps.model;

import android.os.Parcel;

/**
 * 图层参数的CREATOR
 *
 */
public class TileOverlayOptionsCreator implements android.os.Parcelable.Creator {

    public static final int a = 0;
    
    @Override
    public Object createFromParcel(Parcel parcel){
    	return fromParcel(parcel);
    }
    
    @Override
    public Object[] newArray(int size){
    	return newTypedArray(size);
    }
    
    public TileOverlayOptions fromParcel(Parcel parcel){
    	    // The leading int goes to the constructor along with fadeIn and transparency; the
    	    // remaining values are applied by setters.
    	    int v = parcel.readInt();
    	    TileProvider provider = (TileProvider) parcel.readValue(
                    TileProvider.class.getClassLoader());
            // Any non-zero byte counts as true here; for example, 2 reads as true.
            boolean fadeIn = parcel.readByte() != 0;
            float transparency = parcel.readFloat();
            int zIndex = parcel.readInt();
            int maxZoom = parcel.readInt();
            String id=parcel.readString();
            boolean visible = parcel.readByte() != 0;
            boolean diskCacheEnabled = parcel.readByte() != 0;
            TileOverlayOptions opts = new TileOverlayOptions(v, fadeIn,             
                    transparency);
            // A null provider skips tileProvider and leaves whatever the constructor set.
            if (provider != null) {
                opts.tileProvider(provider);
            }
            opts.zIndex(zIndex);
            opts.maxZoom(maxZoom);
            opts.id(id);
            opts.visible(visible);
            opts.diskCacheEnabled(diskCacheEnabled);
            return opts;
    }
    
    public TileOverlayOptions[] newTypedArray(int size){
    	return new TileOverlayOptions[size];
    }
}
