/*
 * Wraps an IMultiPointOverlay delegate and forwards item, anchor, enable and teardown calls to it.
 * Each method does nothing when the delegate is null.
 */
package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.interfaces.IMultiPointOverlay;

import java.util.List;

public class MultiPointOverlay {
   /**
    * Package-private and set by the constructor in this class. A null value turns every method
    * into a no-op rather than an error.
    */
   IMultiPointOverlay delegate;

   public MultiPointOverlay(IMultiPointOverlay delegate) {
      this.delegate = delegate;
   }

   public void setItems(List<MultiPointItem> items) {
      if(this.delegate != null) {
         this.delegate.setItems(items);
      }

   }

   public void setAnchor(float x, float y) {
      if(this.delegate != null) {
         this.delegate.setAnchor(x, y);
      }

   }

   public void setEnable(boolean flag) {
      if(this.delegate != null) {
         this.delegate.setEnable(flag);
      }

   }

   /**
    * remove() and destroy() both pass true, but to different delegate methods.
    */
   public void remove() {
      if(this.delegate != null) {
         this.delegate.remove(true);
      }

   }

   public void destroy() {
      if(this.delegate != null) {
         this.delegate.destroy(true);
      }

   }
}
