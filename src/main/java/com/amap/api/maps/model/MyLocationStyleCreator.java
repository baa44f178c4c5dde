/*
 * Rebuilds a MyLocationStyle from a Parcel by reading its fields in a fixed positional order. The
 * raw Creator methods forward to the typed ones.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyLocationStyleCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      return this.fromParcel(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return this.newTypedArray(size);
   }

   public MyLocationStyle fromParcel(Parcel parcel) {
      MyLocationStyle style = new MyLocationStyle();
      style.myLocationIcon(parcel.readParcelable(BitmapDescriptor.class.getClassLoader()));
      style.anchor(parcel.readFloat(), parcel.readFloat());
      style.radiusFillColor(parcel.readInt());
      style.strokeColor(parcel.readInt());
      style.strokeWidth(parcel.readFloat());
      style.myLocationType(parcel.readInt());
      style.interval(parcel.readLong());
      // Seven booleans are read to match the written array length, but only the first is applied,
      // as showMyLocation.
      boolean[] flags = new boolean[7];
      parcel.readBooleanArray(flags);
      style.showMyLocation(flags[0]);
      return style;
   }

   public MyLocationStyle[] newTypedArray(int size) {
      return new MyLocationStyle[size];
   }
}
