/*
 * Rebuilds a MarkerOptions from a Parcel by reading each field in a fixed sequence and applying it
 * through the options' setters. The raw createFromParcel and newArray forward to the typed
 * fromParcel and newTypedArray.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MarkerOptionsCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      return this.fromParcel(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return this.newTypedArray(size);
   }

   public MarkerOptions fromParcel(Parcel parcel) {
      MarkerOptions options = new MarkerOptions();
      options.position(parcel.readParcelable(LatLng.class.getClassLoader()));
      options.title(parcel.readString());
      options.snippet(parcel.readString());
      // Parcel reads are positional, so this order must match the order in which the fields were
      // written. Java evaluates both argument pairs left to right, so the first value read becomes
      // x.
      options.anchor(parcel.readFloat(), parcel.readFloat());
      options.setInfoWindowOffset(parcel.readInt(), parcel.readInt());
      // readBooleanArray needs an array of the written length, so 7 must equal the number of flags
      // written.
      boolean[] flags = new boolean[7];
      parcel.readBooleanArray(flags);
      options.visible(flags[0]);
      options.draggable(flags[1]);
      options.setGps(flags[2]);
      options.perspective(flags[3]);
      options.setFlat(flags[4]);
      options.setInfoWindowEnable(flags[5]);
      options.belowMaskLayer(flags[6]);
      options.id = parcel.readString();
      options.period(parcel.readInt());
      options.icons(parcel.readArrayList(BitmapDescriptor.class.getClassLoader()));
      options.rotateAngle(parcel.readFloat());
      options.zIndex(parcel.readFloat());
      options.displayLevel(parcel.readInt());
      options.alpha(parcel.readFloat());
      // The single icon is read last and is applied only when it is non-null; otherwise the
      // options are left untouched.
      BitmapDescriptor descriptor = parcel.readParcelable(BitmapDescriptor.class.getClassLoader());
      if(descriptor != null) {
         options.icon(descriptor);
      }

      return options;
   }

   public MarkerOptions[] newTypedArray(int size) {
      return new MarkerOptions[size];
   }
}
