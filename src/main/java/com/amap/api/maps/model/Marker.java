package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.autonavi.amap.mapcore.interfaces.IMarkerAction;

import java.util.ArrayList;

/**
 * Wrapper that forwards every call to the delegate given at construction; most calls catch any
 * Throwable, print it and return a fallback value instead of throwing.
 */
public final class Marker {

   private IMarker a;

   public Marker(IMarker delegate) {
      this.a = delegate;
   }

   public final void a(int value) {
      try {
         this.a.a(value);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns 0 when the delegate call fails.
    */
   public final int a() {
      int result;
      try {
         result = this.a.F();
      } catch (Throwable e) {
         e.printStackTrace();
         result = 0;
      }

      return result;
   }

   public final void a(ArrayList<BitmapDescriptor> descriptors) {
      try {
         this.a.a(descriptors);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns null when the delegate call fails, so callers must check for null.
    */
   public final ArrayList<BitmapDescriptor> b() {
      ArrayList<BitmapDescriptor> descriptors;
      try {
         descriptors = this.a.u();
      } catch (Throwable e) {
         e.printStackTrace();
         descriptors = null;
      }

      return descriptors;
   }

   public final void c() {
      try {
         this.a.p();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * The only setter here that checks the delegate for null; the others would throw inside the try
    * and just print the error.
    */
   public final void d() {
      try {
         if (this.a != null) {
            this.a.c(true);
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final String e() {
      String text;
      try {
         text = this.a.r();
      } catch (Throwable e) {
         e.printStackTrace();
         text = null;
      }

      return text;
   }

   public final void a(boolean flag) {
      try {
         this.a.f(flag);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns false when the delegate call fails.
    */
   public final boolean f() {
      boolean result;
      try {
         result = this.a.E();
      } catch (Throwable e) {
         e.printStackTrace();
         result = false;
      }

      return result;
   }

   public final void a(LatLng latLng) {
      try {
         this.a.a(latLng);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final LatLng g() {
      LatLng latLng;
      try {
         latLng = this.a.q();
      } catch (Throwable e) {
         e.printStackTrace();
         latLng = null;
      }

      return latLng;
   }

   public final void a(String text) {
      try {
         this.a.a(text);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final String h() {
      String text;
      try {
         text = this.a.s();
      } catch (Throwable e) {
         e.printStackTrace();
         text = null;
      }

      return text;
   }

   public final void b(String text) {
      try {
         this.a.b(text);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final String i() {
      String text;
      try {
         text = this.a.t();
      } catch (Throwable e) {
         e.printStackTrace();
         text = null;
      }

      return text;
   }

   /**
    * A null descriptor is ignored, so the current one stays in place.
    */
   public final void a(BitmapDescriptor descriptor) {
      if (descriptor != null) {
         try {
            this.a.a(descriptor);
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }
   }

   public final void a(float x, float y) {
      try {
         this.a.a(x, y);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final void b(boolean flag) {
      try {
         this.a.d(flag);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Unlike most methods here, this one has no try/catch, so delegate failures reach the caller.
    */
   public final boolean j() {
      return this.a.v();
   }

   public final void k() {
      try {
         this.a.x();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final void l() {
      try {
         this.a.y();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final boolean m() {
      return this.a.l();
   }

   public final void c(boolean flag) {
      try {
         this.a.e(flag);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final boolean n() {
      boolean result;
      try {
         result = this.a.z();
      } catch (Throwable e) {
         e.printStackTrace();
         result = false;
      }

      return result;
   }

   /**
    * Two wrappers are equal when the delegate reports its own delegate equal to the other one. A
    * failure in that check prints the error and yields false.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other != null) {
         try {
            if (other instanceof Marker) {
               boolean same = this.a.a(((Marker)other).a);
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
    * No null check or catch here, so a null delegate throws. Equal wrappers rely on the delegate
    * keeping this value consistent with its equality check.
    */
   @Override
   public final int hashCode() {
      return this.a.C();
   }

   /**
    * These pass-throughs have no catch, so any delegate exception propagates.
    */
   public final void a(Object object) {
      this.a.a(object);
   }

   public final Object o() {
      return this.a.D();
   }

   public final void a(float value) {
      try {
         this.a.a(value);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final float p() {
      return this.a.I();
   }

   public final void q() {
      try {
         this.a.G();
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final void a(IPoint point) {
      this.a.a(point);
   }

   public final IPoint r() {
      return this.a.K();
   }

   public final void d(boolean flag) {
      try {
         this.a.g(flag);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   public final boolean s() {
      return this.a.H();
   }

   public final void a(int x, int y) {
      this.a.a(x, y);
   }

   public final void b(float value) {
      this.a.b(value);
   }

   public final float t() {
      return this.a.J();
   }

   /**
    * Failures are swallowed here without even printing.
    */
   public final void a(com.amap.api.maps.model.animation.Animation value) {
      try {
         this.a.a(value);
      } catch (Throwable e) {
         // failures are deliberately ignored here
      }

   }

   public final boolean u() {
      return this.a.L();
   }

   public final void a(com.amap.api.maps.model.animation.Animation.AnimationListener value) {
      this.a.a(value);
   }

   /**
    * Returns 1.0 when the delegate has no details object.
    */
   public final float v() {
      float result = 1.0F;
      IMarkerAction details = this.a.n();
      if (details != null) {
         result = details.M();
      }

      return result;
   }

   public final void c(float value) {
      IMarkerAction details = this.a.n();
      if (details != null) {
         details.c(value);
      }

   }

   /**
    * Returns 5 when the delegate has no details object.
    */
   public final int w() {
      int result = 5;
      IMarkerAction details = this.a.n();
      if (details != null) {
         result = details.N();
      }

      return result;
   }

   /**
    * Returns null when no details object exists.
    */
   public final MarkerOptions x() {
      MarkerOptions options;
      IMarkerAction details;
      details = this.a.n();
      options = null;
      if (details != null) {
         options = details.O();
      }
      return options;
   }

   /**
    * Every details-backed accessor reads n() fresh on each call. Getters return a default and
    * setters do nothing when it is null.
    */
   public final boolean y() {
      boolean result = false;
      IMarkerAction details = this.a.n();
      if (details != null) {
         result = details.P();
      }

      return result;
   }

   public final boolean z() {
      boolean result = false;
      IMarkerAction details = this.a.n();
      if (details != null) {
         result = details.Q();
      }

      return result;
   }

   public final boolean A() {
      boolean result = false;
      IMarkerAction details = this.a.n();
      if (details != null) {
         result = details.h();
      }

      return result;
   }

   public final void e(boolean flag) {
      IMarkerAction details = this.a.n();
      if (details != null) {
         details.h(flag);
      }

   }

   public final void a(MarkerOptions options) {
      IMarkerAction details = this.a.n();
      if (details != null) {
         details.a(options);
      }

   }

   public final void f(boolean flag) {
      IMarkerAction details = this.a.n();
      if (details != null) {
         details.i(flag);
      }

   }

   public final void g(boolean flag) {
      IMarkerAction details = this.a.n();
      if (details != null) {
         details.j(flag);
      }

   }

   public final void b(int value) {
      IMarkerAction details = this.a.n();
      if (details != null) {
         details.b(value);
      }

   }

   public final void h(boolean flag) {
      IMarkerAction details = this.a.n();
      if (details != null) {
         details.k(flag);
      }

   }

   /**
    * Returns false when there is no delegate instead of throwing.
    */
   public final boolean B() {
      boolean result;
      if (this.a != null) {
         result = this.a.w();
      } else {
         result = false;
      }
      return result;
   }

   /**
    * Same effect as a(LatLng).
    */
   public final void b(LatLng latLng) {
      this.a(latLng);
   }

   public final void d(float value) {
      IMarkerAction details = this.a.n();
      if (details != null) {
         details.d(value);
      }

   }

   public final void i(boolean flag) {
      this.a.l(flag);
   }

   public final float C() {
      return this.a.A();
   }

   public final float D() {
      return this.a.B();
   }
}
