/*
 * Animates the map zoom toward a clamped target and can keep a screen anchor point fixed while
 * zooming. startZoom records the target and anchor. The first update calls updateState to read the
 * live zoom and, with an anchor, the current center and the map point under the anchor. Later
 * updates set the eased zoom and move the center so the anchor stays in place.
 */
package com.autonavi.ae.gmap.animation;

import android.graphics.Point;
import android.os.SystemClock;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.IPoint;

public class ZoomAnimation
  extends AnimationBase
{
  /**
   * Screen coordinates of the anchor; used only when noAnchor is false.
   */
  private float anchorX;
  private float anchorY;
  /**
   * Map point under the anchor, captured in updateState; startX/startY hold the map center at that
   * time.
   */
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
  
  public void updateState(Object state)
  {
    this.finished = true;
    this.updated = false;
    GLMapState mapState = (GLMapState)state;
    if (mapState == null) {
      return;
    }
    float zoom = mapState.getZoom();
    // Already at the target: the animation finishes at once without changing anything.
    if (Math.abs(this.targetZoom - zoom) < 1.0E-6D)
    {
      this.finished = true;
      this.updated = true;
      return;
    }
    this.interpolator.setStart(zoom);
    this.interpolator.setEnd(this.targetZoom);
    if (!this.noAnchor)
    {
      IPoint center = IPoint.obtain();
      mapState.getCenter(center);
      this.startX = center.x;
      this.startY = center.y;
      IPoint anchorPoint = IPoint.obtain();
      mapState.screenToMapPoint((int)this.anchorX, (int)this.anchorY, anchorPoint);
      this.endX = anchorPoint.x;
      this.endY = anchorPoint.y;
      center.recycle();
      anchorPoint.recycle();
    }
    this.updated = true;
    this.finished = false;
    this.startTime = SystemClock.uptimeMillis();
  }
  
  public ZoomAnimation(int duration)
  {
    reset();
    this.duration = duration;
  }
  
  public void startZoom(float zoom, int easing, Point anchor)
  {
    float clamped = GestureAnimation.MAX_ZOOM;
    float minZoom = GestureAnimation.MIN_ZOOM;
    // A new interpolator is made on every call, and the update path uses it unchecked, so
    // startZoom must run before the first update.
    this.interpolator = new SingleInterpolator();
    this.interpolator.setEasing(easing, 1.0F);
    if (!(zoom > GestureAnimation.MAX_ZOOM)) {
      clamped = zoom;
    }
    // The target is clamped to 3–20, so 25 becomes 20 and 1 becomes 3.
    this.targetZoom = (!(clamped < GestureAnimation.MIN_ZOOM) ? clamped : minZoom);
    // A null anchor leaves earlier anchor fields as they were.
    if (anchor != null)
    {
      this.anchorX = anchor.x;
      this.anchorY = anchor.y;
      this.noAnchor = false;
    }
  }
  
  @Override
  public void update(Object state)
  {
    float capped = GestureAnimation.MAX_ZOOM;
    float zoom = GestureAnimation.MIN_ZOOM;
    GLMapState mapState = (GLMapState)state;
    if (mapState == null) {
      return;
    }
    if (!this.updated) {
      updateState(state);
    }
    if (!this.finished)
    {
      this.elapsed = (SystemClock.uptimeMillis() - this.startTime);
      float progress = (float)this.elapsed / this.duration;
      if (progress > 1.0F)
      {
        this.finished = true;
        progress = 1.0F;
      }
      if ((progress >= 0.0F) && (progress <= 1.0F))
      {
        this.interpolator.setProgress(progress);
        float value = this.interpolator.getCurrentValue();
        // An eased value outside 3–20 ends the animation, and the nearest bound is written
        // instead.
        if (value > GestureAnimation.MAX_ZOOM) {
          this.finished = true;
        } else {
          capped = value;
        }
        if (capped < GestureAnimation.MIN_ZOOM) {
          this.finished = true;
        } else {
          zoom = capped;
        }
        if (!this.noAnchor)
        {
          // keep the anchor point fixed on screen while zooming
          float scale = (float)Math.pow(2.0D, zoom - this.interpolator.getStart());
          int dx = (int)((this.endX - this.startX) * (1.0F - 1.0F / scale));
          int dy = (int)((1.0F - 1.0F / scale) * (this.endY - this.startY));
          mapState.setCenter(dx + this.startX, dy + this.startY);
        }
        mapState.setZoom(zoom);
      }
    }
  }
}
