package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.IPoint;

/**
 * Value holder for one item; equality uses the key set by a(String).
 */
public class MultiPointItem {
   private LatLng a;
   private String d = null;
   private String f;
   private String e;
   private IPoint b;
   private Object c;

   public MultiPointItem(LatLng latLng) {
      this.a = latLng;
   }

   public LatLng a() {
      return this.a;
   }

   public void a(LatLng latLng) {
      this.a = latLng;
   }

   public String b() {
      return this.d;
   }

   public void a(String key) {
      this.d = key;
   }

   public String c() {
      return this.f;
   }

   public void b(String text) {
      this.f = text;
   }

   public String d() {
      return this.e;
   }

   public void c(String text) {
      this.e = text;
   }

   public IPoint e() {
      return this.b;
   }

   public void a(IPoint point) {
      this.b = point;
   }

   public Object f() {
      return this.c;
   }

   public void a(Object object) {
      this.c = object;
   }

   /**
    * Hashes by key when there is one, as equals compares by key; else by identity.
    */
   @Override
   public int hashCode() {
      return this.d != null ? this.d.hashCode() : super.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The instanceof check already rejects null, so other != null is redundant but harmless.
      if(other != null && other instanceof MultiPointItem) {
         // compare by key when both sides have one, otherwise by identity
         if(this.d != null && ((MultiPointItem)other).b() != null) {
            result = this.d.equals(((MultiPointItem)other).b());
         } else {
            result = super.equals(other);
         }
      } else {
         result = false;
      }

      return result;
   }
}
