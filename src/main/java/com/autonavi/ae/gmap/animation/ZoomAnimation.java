package com.autonavi.ae.gmap.animation;

import android.graphics.Point;
import android.os.SystemClock;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.IPoint;

/**
 * Zooms to a target level, optionally keeping a screen anchor fixed. Start zoom and center are
 * read from the map state on the first update.
 */
public class ZoomAnimation
  extends AnimationBase
{
  private float anchorX;
  private float anchorY;
  private int endX;
  private int endY;
  SingleInterpolator interpolator = null;
  private boolean noAnchor = true;
  private int startX;
  private int startY;
  private float targetZoom;
  private boolean updated;
  
  public void reset()
  {
    this.finished = false;
    this.updated = false;
    this.noAnchor = true;
    this.targetZoom = 0.0F;
    this.startX = 0;
    this.startY = 0;
    this.endX = 0;
    this.endY = 0;
    this.anchorX = 0.0F;
    this.anchorY = 0.0F;
    if (this.interpolator != null) {
      this.interpolator.reset();
    }
  }
  
  public void updateState(Object paramObject)
  {
    this.finished = true;
    this.updated = false;
    GLMapState localGLMapState = (GLMapState)paramObject;
    if (localGLMapState == null) {
      return;
    }
    float f1 = localGLMapState.getZoom();
    // Already at the target within 1e-6, so it finishes without moving.
    if (Math.abs(this.targetZoom - f1) < 1.0E-6D)
    {
      this.finished = true;
      this.updated = true;
      return;
    }
    this.interpolator.setStart(f1);
    this.interpolator.setEnd(this.targetZoom);
    if (!this.noAnchor)
    {
      IPoint localIPoint = IPoint.obtain();
      localGLMapState.getCenter(localIPoint);
      this.startX = localIPoint.x;
      this.startY = localIPoint.y;
      IPoint anchorPoint = IPoint.obtain();
      // The anchor is converted to map coordinates once, at the start.
      localGLMapState.screenToMapPoint((int)this.anchorX, (int)this.anchorY, anchorPoint);
      this.endX = anchorPoint.x;
      this.endY = anchorPoint.y;
      localIPoint.recycle();
      anchorPoint.recycle();
    }
    this.updated = true;
    this.finished = false;
    this.startTime = SystemClock.uptimeMillis();
  }
  
  public ZoomAnimation(int paramInt)
  {
    reset();
    this.duration = paramInt;
  }
  
  public void startZoom(float paramFloat, int paramInt, Point paramPoint)
  {
    float f1 = 20.0F;
    float f2 = 3.0F;
    // A new interpolator on every call discards any earlier easing and endpoints.
    this.interpolator = new SingleInterpolator();
    this.interpolator.setEasing(paramInt, 1.0F);
    // The target is clamped to 3 to 20, e.g. 25 gives 20 and 1 gives 3.
    if (!(paramFloat > 20.0F)) {
      f1 = paramFloat;
    }
    this.targetZoom = (!(f1 < 3.0F) ? f1 : f2);
    if (paramPoint != null)
    {
      this.anchorX = paramPoint.x;
      this.anchorY = paramPoint.y;
      this.noAnchor = false;
    }
  }
  
  @Override
  public void update(Object paramObject)
  {
    float f1 = 20.0F;
    float f2 = 3.0F;
    GLMapState localGLMapState = (GLMapState)paramObject;
    if (localGLMapState == null) {
      return;
    }
    if (!this.updated) {
      updateState(paramObject);
    }
    if (!this.finished)
    {
      this.elapsed = (SystemClock.uptimeMillis() - this.startTime);
      float f3 = (float)this.elapsed / this.duration;
      if (f3 > 1.0F)
      {
        this.finished = true;
        f3 = 1.0F;
      }
      if ((f3 >= 0.0F) && (f3 <= 1.0F))
      {
        this.interpolator.setProgress(f3);
        float f4 = this.interpolator.getCurrentValue();
        // A value outside 3 to 20 ends the animation and is clamped for this frame.
        if (f4 > 20.0F) {
          this.finished = true;
        } else {
          f1 = f4;
        }
        if (f1 < 3.0F) {
          this.finished = true;
        } else {
          f2 = f1;
        }
        if (!this.noAnchor)
        {
          // keep the anchor point fixed on screen while zooming
          float f5 = (float)Math.pow(2.0D, f2 - this.interpolator.getStart());
          int i = (int)((this.endX - this.startX) * (1.0F - 1.0F / f5));
          int j = (int)((1.0F - 1.0F / f5) * (this.endY - this.startY));
          localGLMapState.setCenter(i + this.startX, j + this.startY);
        }
        localGLMapState.setZoom(f2);
      }
    }
  }
}
