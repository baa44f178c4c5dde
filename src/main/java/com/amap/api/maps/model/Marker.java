/*
 * Presents one map marker as a thin wrapper over an IMarker delegate, which does the actual work.
 * Many calls are forwarded inside a catch of Throwable that usually prints the stack trace; the
 * getters among them then return a fallback of 0, false or null. The other calls are forwarded
 * bare, so the delegate's exceptions reach the caller. A later group reaches its settings through
 * the object returned by getIMarkerAction() rather than through the delegate itself. The delegate
 * is set once in the constructor, and only destroy() and isRemoved() check it for null.
 */
package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.autonavi.amap.mapcore.interfaces.IMarkerAction;

import java.util.ArrayList;

public final class Marker {

   /**
    * Each method dereferences this field, but only destroy() and isRemoved() test it for null
    * first. The other methods reach a NullPointerException when it is null, which only the guarded
    * ones catch.
    */
   private IMarker delegate;

   /**
    * Stores the delegate as given, with no check, and nothing in this class reassigns the field
    * afterwards.
    */
   public Marker(IMarker delegate) {
      this.delegate = delegate;
   }

   public final void setPeriod(int value) {
      try {
         this.delegate.setPeriod(value);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Yields 0 when the delegate throws, so a failure reads the same as a period of 0.
    */
   public final int getPeriod() {
      int result;
      try {
         result = this.delegate.getPeriod();
      } catch (Throwable e) {
         e.printStackTrace();
         result = 0;
      }

      return result;
   }

   public final void setIcons(ArrayList<BitmapDescriptor> descriptors) {
      try {
         this.delegate.setIcons(descriptors);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns whatever list the delegate gives, or null if the call throws, so callers must handle
    * null.
    */
   public final ArrayList<BitmapDescriptor> getIcons() {
      ArrayList<BitmapDescriptor> descriptors;
      try {
         descriptors = this.delegate.getIcons();
      } catch (Throwable e) {
         e.printStackTrace();
         descriptors = null;
      }

      return descriptors;
   }

   /**
    * Calls the delegate's remove() with no argument and no null check, unlike destroy(), which
    * passes true and skips a null delegate.
    */
   public final void remove() {
      try {
         this.delegate.remove();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final void destroy() {
      try {
         if (this.delegate != null) {
            this.delegate.destroy(true);
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns null if the delegate throws. equals() and hashCode() do not use this id; they rely on
    * the delegate's remote comparisons.
    */
   public final String getId() {
      String text;
      try {
         text = this.delegate.getId();
      } catch (Throwable e) {
         e.printStackTrace();
         text = null;
      }

      return text;
   }

   public final void setPerspective(boolean flag) {
      try {
         this.delegate.setPerspective(flag);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Falls back to false on failure, the same as isVisible().
    */
   public final boolean isPerspective() {
      boolean result;
      try {
         result = this.delegate.isPerspective();
      } catch (Throwable e) {
         e.printStackTrace();
         result = false;
      }

      return result;
   }

   public final void setPosition(LatLng latLng) {
      try {
         this.delegate.setPosition(latLng);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * A null result means either that the delegate returned null or that the call threw; only the
    * printed stack trace tells which.
    */
   public final LatLng getPosition() {
      LatLng latLng;
      try {
         latLng = this.delegate.getPosition();
      } catch (Throwable e) {
         e.printStackTrace();
         latLng = null;
      }

      return latLng;
   }

   public final void setTitle(String text) {
      try {
         this.delegate.setTitle(text);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final String getTitle() {
      String text;
      try {
         text = this.delegate.getTitle();
      } catch (Throwable e) {
         e.printStackTrace();
         text = null;
      }

      return text;
   }

   public final void setSnippet(String text) {
      try {
         this.delegate.setSnippet(text);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final String getSnippet() {
      String text;
      try {
         text = this.delegate.getSnippet();
      } catch (Throwable e) {
         e.printStackTrace();
         text = null;
      }

      return text;
   }

   /**
    * A null descriptor is dropped here before it reaches the delegate, so setIcon(null) leaves the
    * current icon in place.
    */
   public final void setIcon(BitmapDescriptor descriptor) {
      if (descriptor != null) {
         try {
            this.delegate.setIcon(descriptor);
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Both values go to the delegate unchanged and are read back one at a time through getAnchorU()
    * and getAnchorV().
    */
   public final void setAnchor(float x, float y) {
      try {
         this.delegate.setAnchor(x, y);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final void setDraggable(boolean flag) {
      try {
         this.delegate.setDraggable(flag);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Not guarded, so an exception from the delegate propagates, unlike isVisible(), which returns
    * false.
    */
   public final boolean isDraggable() {
      return this.delegate.isDraggable();
   }

   public final void showInfoWindow() {
      try {
         this.delegate.showInfoWindow();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final void hideInfoWindow() {
      try {
         this.delegate.hideInfoWindow();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Unguarded like isDraggable(), so delegate exceptions reach the caller.
    */
   public final boolean isInfoWindowShown() {
      return this.delegate.isInfoWindowShown();
   }

   public final void setVisible(boolean flag) {
      try {
         this.delegate.setVisible(flag);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final boolean isVisible() {
      boolean result;
      try {
         result = this.delegate.isVisible();
      } catch (Throwable e) {
         e.printStackTrace();
         result = false;
      }

      return result;
   }

   /**
    * Two wrappers are equal when equalsRemote says their delegates match. A null argument, a
    * non-Marker argument or an exception from equalsRemote all give false.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other != null) {
         try {
            if (other instanceof Marker) {
               boolean same = this.delegate.equalsRemote(((Marker)other).delegate);
               return same;
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

      result = false;
      return result;
   }

   /**
    * The hash comes straight from hashCodeRemote without a catch, so a failing delegate throws
    * here.
    */
   @Override
   public final int hashCode() {
      return this.delegate.hashCodeRemote();
   }

   /**
    * Attaches an arbitrary caller object through the delegate; neither this method nor getObject()
    * has a catch.
    */
   public final void setObject(Object object) {
      this.delegate.setObject(object);
   }

   public final Object getObject() {
      return this.delegate.getObject();
   }

   public final void setRotateAngle(float value) {
      try {
         this.delegate.setRotateAngle(value);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * An unguarded read, while setRotateAngle() above catches failures.
    */
   public final float getRotateAngle() {
      return this.delegate.getRotateAngle();
   }

   public final void setToTop() {
      try {
         this.delegate.setToTop();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * The geo point setter and getter pass IPoint values through with no catch, unlike
    * setPosition(LatLng).
    */
   public final void setGeoPoint(IPoint point) {
      this.delegate.setGeoPoint(point);
   }

   public final IPoint getGeoPoint() {
      return this.delegate.getGeoPoint();
   }

   public final void setFlat(boolean flag) {
      try {
         this.delegate.setFlat(flag);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final boolean isFlat() {
      return this.delegate.isFlat();
   }

   /**
    * Unguarded, so any exception from the delegate reaches the caller.
    */
   public final void setPositionByPixels(int x, int y) {
      this.delegate.setPositionByPixels(x, y);
   }

   /**
    * Setting and getting the z index go straight to the delegate without a catch.
    */
   public final void setZIndex(float value) {
      this.delegate.setZIndex(value);
   }

   public final float getZIndex() {
      return this.delegate.getZIndex();
   }

   public final void setAnimation(com.amap.api.maps.model.animation.Animation value) {
      try {
         this.delegate.setAnimation(value);
      } catch (Throwable e) {
         // failures are deliberately ignored here
      }

   }

   /**
    * Returns the delegate's answer directly and catches no failure, unlike setAnimation().
    */
   public final boolean startAnimation() {
      return this.delegate.startAnimation();
   }

   public final void setAnimationListener(com.amap.api.maps.model.animation.Animation.AnimationListener value) {
      this.delegate.setAnimationListener(value);
   }

   public final float getAlpha() {
      // Answers 1.0F when there is no action object. In that case setAlpha() does nothing, so a
      // value set then is not kept.
      float result = 1.0F;
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         result = details.getAlpha();
      }

      return result;
   }

   public final void setAlpha(float value) {
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         details.setAlpha(value);
      }

   }

   public final int getDisplayLevel() {
      // The default here is 5, returned whenever the delegate gives no action object.
      int result = 5;
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         result = details.getDisplayLevel();
      }

      return result;
   }

   public final MarkerOptions getOptions() {
      MarkerOptions options;
      IMarkerAction details;
      details = this.delegate.getIMarkerAction();
      // Stays null when there is no action object, so a null result can mean the object is absent.
      options = null;
      if (details != null) {
         options = details.getOptions();
      }
      return options;
   }

   /**
    * Every details-backed accessor reads getIMarkerAction() fresh on each call. Getters return a default and
    * setters do nothing when it is null.
    */
   public final boolean isClickable() {
      boolean result = false;
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         result = details.isClickable();
      }

      return result;
   }

   public final boolean isInfoWindowAutoOverturn() {
      boolean result = false;
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         result = details.isInfoWindowAutoOverturn();
      }

      return result;
   }

   public final boolean isInfoWindowEnable() {
      boolean result = false;
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         result = details.isInfoWindowEnable();
      }

      return result;
   }

   /**
    * Applies only to the action object, whereas showInfoWindow() and hideInfoWindow() go to the
    * delegate itself.
    */
   public final void setInfoWindowEnable(boolean flag) {
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         details.setInfoWindowEnable(flag);
      }

   }

   /**
    * Hands the whole options object to the action object; when there is none, the options are
    * dropped.
    */
   public final void setMarkerOptions(MarkerOptions options) {
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         details.setMarkerOptions(options);
      }

   }

   public final void setAutoOverturnInfoWindow(boolean flag) {
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         details.setAutoOverturnInfoWindow(flag);
      }

   }

   public final void setClickable(boolean flag) {
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         details.setClickable(flag);
      }

   }

   public final void setDisplayLevel(int value) {
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         details.setDisplayLevel(value);
      }

   }

   public final void setFixingPointEnable(boolean flag) {
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         details.setFixingPointEnable(flag);
      }

   }

   /**
    * Reports false for a null delegate instead of throwing, so a wrapper built around null reads
    * as not removed.
    */
   public final boolean isRemoved() {
      boolean result;
      if (this.delegate != null) {
         result = this.delegate.isRemoved();
      } else {
         result = false;
      }
      return result;
   }

   /**
    * Same effect as setPosition(LatLng).
    */
   public final void setPositionNotUpdate(LatLng latLng) {
      this.setPosition(latLng);
   }

   /**
    * Goes through the action object, while setRotateAngle() goes to the delegate directly. With no
    * action object this call does nothing.
    */
   public final void setRotateAngleNotUpdate(float value) {
      IMarkerAction details = this.delegate.getIMarkerAction();
      if (details != null) {
         details.setRotateAngleNotUpdate(value);
      }

   }

   /**
    * An unguarded pass-through to the delegate.
    */
   public final void setBelowMaskLayer(boolean flag) {
      this.delegate.setBelowMaskLayer(flag);
   }

   /**
    * The anchor components are read directly from the delegate without a catch, though setAnchor()
    * catches failures.
    */
   public final float getAnchorU() {
      return this.delegate.getAnchorU();
   }

   public final float getAnchorV() {
      return this.delegate.getAnchorV();
   }
}
