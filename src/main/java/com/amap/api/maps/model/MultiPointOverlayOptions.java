package com.amap.api.maps.model;

/**
 * Holds a descriptor and an anchor. The anchor defaults to 0.5, 0.5, and the setters return this
 * so calls can be chained.
 */
public class MultiPointOverlayOptions {
   private BitmapDescriptor a;
   private float b = 0.5F;
   private float c = 0.5F;

   public MultiPointOverlayOptions a(float x, float y) {
      this.b = x;
      this.c = y;
      return this;
   }

   public float a() {
      return this.b;
   }

   public float b() {
      return this.c;
   }

   public MultiPointOverlayOptions a(BitmapDescriptor descriptor) {
      this.a = descriptor;
      return this;
   }

   public BitmapDescriptor c() {
      return this.a;
   }
}
