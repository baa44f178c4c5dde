package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds MarkerOptions from a Parcel. Values must be read in exactly the order and types they
 * were written, or every later field shifts.
 */
public class MarkerOptionsCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      return this.a(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return this.a(size);
   }

   public MarkerOptions a(Parcel parcel) {
      MarkerOptions options = new MarkerOptions();
      options.a((LatLng)parcel.readParcelable(LatLng.class.getClassLoader()));
      options.a(parcel.readString());
      options.b(parcel.readString());
      // Java evaluates arguments left to right, so the first float read becomes x and the second
      // y.
      options.a(parcel.readFloat(), parcel.readFloat());
      options.a(parcel.readInt(), parcel.readInt());
      // The array length must equal the one written; readBooleanArray throws if the lengths
      // differ.
      boolean[] flags = new boolean[7];
      parcel.readBooleanArray(flags);
      options.d(flags[0]);
      options.c(flags[1]);
      options.e(flags[2]);
      options.b(flags[3]);
      options.f(flags[4]);
      options.g(flags[5]);
      options.h(flags[6]);
      options.a = parcel.readString();
      options.a(parcel.readInt());
      options.a(parcel.readArrayList(BitmapDescriptor.class.getClassLoader()));
      options.a(parcel.readFloat());
      options.b(parcel.readFloat());
      options.b(parcel.readInt());
      options.c(parcel.readFloat());
      // The trailing descriptor is applied only if present, so a null leaves the options' default.
      BitmapDescriptor descriptor = parcel.readParcelable(BitmapDescriptor.class.getClassLoader());
      if(descriptor != null) {
         options.a(descriptor);
      }

      return options;
   }

   public MarkerOptions[] a(int size) {
      return new MarkerOptions[size];
   }
}
