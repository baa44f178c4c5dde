package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.interfaces.IMultiPointOverlay;

import java.util.List;

/**
 * Thin wrapper whose methods do nothing when the delegate is null.
 */
public class MultiPointOverlay {
   IMultiPointOverlay a;

   public MultiPointOverlay(IMultiPointOverlay delegate) {
      this.a = delegate;
   }

   public void a(List<MultiPointItem> items) {
      if(this.a != null) {
         this.a.a(items);
      }

   }

   public void a(float x, float y) {
      if(this.a != null) {
         this.a.a(x, y);
      }

   }

   public void a(boolean flag) {
      if(this.a != null) {
         this.a.b(flag);
      }

   }

   /**
    * a() and b() both pass true, but to different delegate methods.
    */
   public void a() {
      if(this.a != null) {
         this.a.a(true);
      }

   }

   public void b() {
      if(this.a != null) {
         this.a.c(true);
      }

   }
}
