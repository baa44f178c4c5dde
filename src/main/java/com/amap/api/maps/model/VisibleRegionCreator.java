/*
 * Serializes VisibleRegion to a Parcel and rebuilds it from one. writeToParcel writes the int from
 * getVersion, then the four corner LatLngs and the bounds. fromParcel reads them back in the same
 * sequence to construct a new VisibleRegion, and newArray supplies typed arrays for the Parcelable
 * contract.
 */
package com.amap.api.maps.model;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地图区域中可视的参数CREATOR
 */
public class VisibleRegionCreator implements Parcelable.Creator {
	public static final int a = 0;
	
	@Override
	public Object createFromParcel(Parcel parcel){
		return fromParcel(parcel);
	}
	
	@Override
	public Object[] newArray(int size){
		return newTypedArray(size);
	}
	
	public VisibleRegion fromParcel(Parcel parcel){
		// Reads must match writeToParcel(VisibleRegion, Parcel, int) below: an int, then five
		// parcelables. The corners are passed on in the order they were read.
		int v = parcel.readInt();
		LatLng farLeft = null; 
		LatLng farRight = null; 
		LatLng nearLeft = null; 
		LatLng nearRight = null; 
		LatLngBounds latLngBounds = null;
		
		// A BadParcelableException is printed and the fields not yet read stay null, so a partly
		// read region is still built; for example, a failure on the third read leaves farRight,
		// nearLeft and latLngBounds null.
		try {
			farLeft = parcel.readParcelable(LatLng.class.getClassLoader());
			nearRight = parcel.readParcelable(LatLng.class.getClassLoader());
			farRight = parcel.readParcelable(LatLng.class.getClassLoader());
			nearLeft = parcel.readParcelable(LatLng.class.getClassLoader());
			
			latLngBounds = parcel.readParcelable(LatLngBounds.class.getClassLoader());
		} catch (BadParcelableException e) {
			e.printStackTrace();
		}
		
		return new VisibleRegion(v, farLeft, nearRight, farRight,nearLeft, latLngBounds);
	}
	
	/**
     * 为VisibleRegion数组申请内存空间
     * @param size 数组大小
     * @return VisibleRegion
     */
	public VisibleRegion[] newTypedArray(int size){
		return new VisibleRegion[size];
	}
	
	static void writeToParcel(VisibleRegion visibleRegion, Parcel parcel, int flags) {
		// The corners are written as farLeft, nearRight, farRight, nearLeft, which is exactly the
		// order fromParcel reads them.
		parcel.writeInt(visibleRegion.getVersion());
		parcel.writeParcelable(visibleRegion.farLeft,flags);
		parcel.writeParcelable(visibleRegion.nearRight,flags);
		parcel.writeParcelable(visibleRegion.farRight,flags);
		parcel.writeParcelable(visibleRegion.nearLeft,flags);
		parcel.writeParcelable(visibleRegion.latLngBounds, flags);
	}
}
