package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线参数CREATOR
 *
 */
public class PolylineOptionsCreator implements Parcelable.Creator {
	/**
	 * 为对象实例创建PolyLineOptions
	 * @param parcel
	 * @return PolyLineOptions
	 */
	@Override
	public Object createFromParcel(Parcel parcel){
		return fromParcel(parcel);
	}
	
	/**
	 * 自定义实现PolyLineOptions解封方式
	 * @param parcel
	 * @return PolyLineOptions
	 */
	public PolylineOptions fromParcel(Parcel parcel){
		PolylineOptions polylineOptions=new PolylineOptions();
		List<LatLng> list=new ArrayList<LatLng>();
		// Reads must stay in the writer's order: points, width, color, dottedLineType, zIndex,
		// transparency, id, five booleans, texture, texture list, then two integer lists.
		parcel.readTypedList(list, LatLng.CREATOR); //取点
		float width=parcel.readFloat();
		int color=parcel.readInt();
		// dottedLineType is an int separate from the dotted-line flag at index 1 of the boolean
		// array, and both are applied.
		int dottedLineType=parcel.readInt();
		float zIndex=parcel.readFloat();
		float transparency=parcel.readFloat();
		polylineOptions.id = parcel.readString();
		// readBooleanArray needs the written array to hold exactly 5 values. Android's Parcel
		// throws a RuntimeException when the length differs.
		boolean[] values = new boolean[5];
		parcel.readBooleanArray(values);
		// Read here because it follows the booleans in the parcel, even though it is applied only
		// after the scalar setters.
		BitmapDescriptor customTexture = parcel.readParcelable(BitmapDescriptor.class.getClassLoader());
		// All values are read before any setter runs. Reordering these setter calls is harmless,
		// but reordering the reads is not.
		polylineOptions.addAll(list);
		polylineOptions.width(width);
		polylineOptions.color(color);
		polylineOptions.setDottedLineType(dottedLineType);
		polylineOptions.zIndex(zIndex);
		polylineOptions.transparency(transparency);
		// The index-to-setter mapping (0→visible, 1→setDottedLine, 2→geodesic, 3→useGradient,
		// 4→aboveMaskLayer) must match how the writer packs the array.
		polylineOptions.visible(values[0]);
		polylineOptions.setDottedLine(values[1]);
		polylineOptions.geodesic(values[2]);
		polylineOptions.useGradient(values[3]);
		polylineOptions.aboveMaskLayer(values[4]);
		// A null texture is passed on unchanged, whereas MarkerOptionsCreator skips a null
		// descriptor.
		polylineOptions.setCustomTexture(customTexture);
		
		// A list written as null comes back null and is passed to the setter unchanged.
		ArrayList<BitmapDescriptor> customTextureList = (ArrayList<BitmapDescriptor>) parcel.readArrayList(BitmapDescriptor.class.getClassLoader());
		polylineOptions.setCustomTextureList(customTextureList);
		
		ArrayList<Integer> customTextureIndex = (ArrayList<Integer>) parcel.readArrayList(Integer.class.getClassLoader());
		polylineOptions.setCustomTextureIndex(customTextureIndex);
		
		ArrayList<Integer> colorValues = (ArrayList<Integer>) parcel.readArrayList(Integer.class.getClassLoader());
		// colorValues is the last read, so any data written after it stays unread.
		polylineOptions.colorValues(colorValues);
		return polylineOptions;
	}
	
	/**
	 * 为PolylineOptions数组申请内存空间
	 * @param size 数组大小
	 * @return PolylineOptions
	 */
	@Override
	public Object[] newArray(int size){
		return newTypedArray(size);
	}
	
	/**
	 * 为PolylineOptions数组申请内存空间
	 * @param size 数组大小
	 * @return PolylineOptions
	 */
	public PolylineOptions[] newTypedArray(int size){
		return new PolylineOptions[size];
	}
}
