/*
 * Collects an icon and an anchor for a multi-point overlay through chained setters that each
 * return this.
 */
package com.amap.api.maps.model;

public class MultiPointOverlayOptions {
   private BitmapDescriptor icon;
   /**
    * Both anchor components start at 0.5F and change only through anchor(); the icon stays null
    * until icon() is called.
    */
   private float anchorU = 0.5F;
   private float anchorV = 0.5F;

   public MultiPointOverlayOptions anchor(float x, float y) {
      this.anchorU = x;
      this.anchorV = y;
      return this;
   }

   public float getAnchorU() {
      return this.anchorU;
   }

   public float getAnchorV() {
      return this.anchorV;
   }

   public MultiPointOverlayOptions icon(BitmapDescriptor descriptor) {
      this.icon = descriptor;
      return this;
   }

   public BitmapDescriptor getIcon() {
      return this.icon;
   }
}
