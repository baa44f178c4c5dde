/*
 * Rebuilds a PolygonOptions from a Parcel and applies each value through the options' setters.
 * Fields are read in a fixed order: points, stroke width, stroke color, fill color, z-index, a
 * visibility byte, the id, then the hole list. newArray supplies typed arrays for the Parcelable
 * contract.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 为Android Parcelable提供的CREATOR
 */
public class PolygonOptionsCreator implements Parcelable.Creator {
	public final static int a = 0;
	
	/**
	 * 为对象实例创建PolygonOptions
	 * @param parcel
	 * @return PolygonOptions
	 */
	@Override
	public Object createFromParcel(Parcel parcel){
		return fromParcel(parcel);
	}
	
	/**
	 * 自定义实现PolygonOptions解封方式
	 * @param parcel
	 * @return PolygonOptions
	 */
	public PolygonOptions fromParcel(Parcel parcel){
		PolygonOptions polygonOptions=new PolygonOptions();
		List<LatLng> list=new ArrayList<LatLng>();
		parcel.readTypedList(list, LatLng.CREATOR); //取点
		float strokeWidth=parcel.readFloat();
		int strokeColor=parcel.readInt();
		int fillColor=parcel.readInt();
		float zIndex=parcel.readFloat();
		// Only a byte equal to 1 means visible; any other value, such as 2, reads as hidden.
		boolean visible=parcel.readByte()==0x01;
		// The read list is copied into an array so it can be passed to add; an empty list adds no
		// points.
		LatLng[] latLngs=new LatLng[list.size()];
		for(int i=0;i<list.size();i++){
			latLngs[i]=list.get(i);
		}
		polygonOptions.add(latLngs);
		polygonOptions.strokeWidth(strokeWidth);
		polygonOptions.strokeColor(strokeColor);
		polygonOptions.fillColor(fillColor);
		polygonOptions.zIndex(zIndex);
		polygonOptions.visible(visible);
		// The id is assigned straight to the field and must come after the visibility byte in the
		// stream.
		polygonOptions.id=parcel.readString(); //取id
		ArrayList<BaseHoleOptions> holes = new ArrayList<BaseHoleOptions>();
		parcel.readList(holes, BaseHoleOptions.class.getClassLoader());//取挖空
		polygonOptions.setHoleOptions(holes);
		return polygonOptions;
	}
	
	/**
	 * 为PolygonOptions数组申请内存空间
	 * @param size 数组大小
	 * @return PolygonOptions
	 */
	@Override
	public Object[] newArray(int size){
		return newTypedArray(size);
	}
	
	/**
	 * 为PolygonOptions数组申请内存空间
	 * @param size 数组大小
	 * @return PolygonOptions
	 */
	public PolygonOptions[] newTypedArray(int size){
		return new PolygonOptions[size];
	}
}
