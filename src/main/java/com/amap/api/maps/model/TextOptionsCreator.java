/*
 * Rebuilds a TextOptions from a Parcel. It reads, in order, the id, a position bundle, the text,
 * the typeface style, rotation, alignment, colors, font size, z-index, visibility and an optional
 * object bundle.
 */
package com.amap.api.maps.model;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文字标注参数CREATOR
 *
 */
public class TextOptionsCreator implements Parcelable.Creator {
	
	@Override
	public Object createFromParcel(Parcel parcel){
		return fromParcel(parcel);
	}
	
	@Override
	public Object[] newArray(int size){
		return newTypedArray(size);
	}
	
	public TextOptions fromParcel(Parcel parcel){
		TextOptions options = new TextOptions();
		options.id = parcel.readString();
		Bundle posBundle=parcel.readBundle();
		// The position bundle must be present and hold "lat" and "lng" doubles, because this read
		// is outside the try.
		options.position(new LatLng(posBundle.getDouble("lat"),posBundle.getDouble("lng")));
		options.text(parcel.readString());
		options.typeface(Typeface.defaultFromStyle(parcel.readInt()));
		options.rotate(parcel.readFloat());
		// Java evaluates arguments left to right, so the first int read becomes align's first
		// argument.
		options.align(parcel.readInt(), parcel.readInt());
		options.backgroundColor(parcel.readInt());
		options.fontColor(parcel.readInt());
		options.fontSize(parcel.readInt());
		options.zIndex(parcel.readFloat());
		options.visible(parcel.readByte() == 0x01);
		// A missing or unreadable trailing bundle is printed and skipped, which leaves the options
		// without an object.
		try {
			Bundle bundle = parcel.readBundle();
			Parcelable obj=bundle.getParcelable("obj");
            if(obj!=null) {
                options.setObject(obj);
            }
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return options;
	}
	
	public TextOptions[] newTypedArray(int size){
		return new TextOptions[size];
	}

}
