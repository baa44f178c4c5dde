/*
 * Runs a timed two-axis value from a start point to an end point without touching the map.
 * startAnimation sets the endpoints and the start time, each update stores the eased point, and
 * callers read it through getCurrent, getStart and getEnd with axis 0 for x and any other value
 * for y.
 */
package com.autonavi.ae.gmap.animation;

import android.os.SystemClock;

public class PointAnimation extends AnimationBase
{
  private float currentX;
  private float currentY;
  private PairInterpolator interpolator = null;
  
  public PointAnimation(int duration)
  {
    reset();
    this.duration = duration;
    this.currentX = 0.0F;
    this.currentY = 0.0F;
  }
  
  public void reset()
  {
    this.finished = false;
    this.duration = 0;
    this.currentX = 0.0F;
    this.currentY = 0.0F;
    if (this.interpolator != null) {
      this.interpolator.reset();
    }
  }
  
  /**
   * The argument order is startX, endX, startY, endY, while the interpolator takes (x, y) pairs.
   */
  public void startAnimation(float startX, float endX, float startY, float endY, int easing)
  {
    if (this.interpolator == null) {
      this.interpolator = new PairInterpolator();
    }
    this.interpolator.reset();
    this.interpolator.setEasing(easing, 1.0F);
    this.interpolator.setStart(startX, startY);
    this.interpolator.setEnd(endX, endY);
    this.startTime = SystemClock.uptimeMillis();
    this.finished = false;
  }
  
  public float getCurrent(int axis)
  {
    if (axis == 0) {
      return this.currentX;
    }
    return this.currentY;
  }
  
  /**
   * Returns 0 until startAnimation has created the interpolator; getEnd behaves the same way.
   */
  public float getStart(int axis)
  {
    float start = 0.0F;
    if (axis == 0)
    {
      if (this.interpolator != null) {
        start = this.interpolator.getStartX();
      }
    }
    else if (this.interpolator != null) {
      start = this.interpolator.getStartY();
    }
    return start;
  }
  
  public float getEnd(int axis)
  {
    float end = 0.0F;
    if (axis == 0)
    {
      if (this.interpolator != null) {
        end = this.interpolator.getEndX();
      }
    }
    else if (this.interpolator != null) {
      end = this.interpolator.getEndY();
    }
    return end;
  }
  
  /**
   * The state argument is ignored; results are available only through getCurrent.
   */
  @Override
  public void update(Object state)
  {
    // Stays 1 when progress passes 1, so the finishing call stores the end point exactly.
    float fraction = 1.0F;
    if (!this.finished)
    {
      this.elapsed = (SystemClock.uptimeMillis() - this.startTime);
      float progress = (float)this.elapsed / this.duration;
      if (progress > 1.0F) {
        this.finished = true;
      } else {
        if (progress < 0.0F) {
          this.finished = true;
          return;
        }
        fraction = progress;
      }
      // Without startAnimation, no interpolator exists and the current point stays at 0.
      if (this.interpolator != null)
      {
        this.interpolator.setProgress(fraction);
        this.currentX = this.interpolator.getCurrentX();
        this.currentY = this.interpolator.getCurrentY();
      }
    }
  }
}
