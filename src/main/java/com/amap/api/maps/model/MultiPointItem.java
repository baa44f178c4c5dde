package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.IPoint;

/**
 * Value holder for one item; equality uses the key set by setCustomerId(String).
 */
public class MultiPointItem {
   private LatLng latLng;
   /**
    * Starts null, so equals and hashCode fall back to identity until a key is set.
    */
   private String customerId = null;
   private String title;
   private String snippet;
   private IPoint iPoint;
   private Object object;

   public MultiPointItem(LatLng latLng) {
      this.latLng = latLng;
   }

   public LatLng getLatLng() {
      return this.latLng;
   }

   public void setLatLng(LatLng latLng) {
      this.latLng = latLng;
   }

   public String getCustomerId() {
      return this.customerId;
   }

   /**
    * Changing the key changes hashCode, so an item already in a HashSet or HashMap may no longer
    * be found.
    */
   public void setCustomerId(String key) {
      this.customerId = key;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String text) {
      this.title = text;
   }

   public String getSnippet() {
      return this.snippet;
   }

   public void setSnippet(String text) {
      this.snippet = text;
   }

   public IPoint getIPoint() {
      return this.iPoint;
   }

   public void setIPoint(IPoint point) {
      this.iPoint = point;
   }

   public Object getObject() {
      return this.object;
   }

   public void setObject(Object object) {
      this.object = object;
   }

   /**
    * Hashes by key when there is one, as equals compares by key; else by identity.
    */
   @Override
   public int hashCode() {
      return this.customerId != null ? this.customerId.hashCode() : super.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The instanceof check already rejects null, so other != null is redundant but harmless.
      if(other != null && other instanceof MultiPointItem) {
         // compare by key when both sides have one, otherwise by identity
         if(this.customerId != null && ((MultiPointItem)other).getCustomerId() != null) {
            // Distinct items with the same key are equal even if their positions, titles or
            // objects differ.
            result = this.customerId.equals(((MultiPointItem)other).getCustomerId());
         } else {
            // Reached when either key is null. The two are then equal only if they are the same
            // object.
            result = super.equals(other);
         }
      } else {
         result = false;
      }

      return result;
   }
}
