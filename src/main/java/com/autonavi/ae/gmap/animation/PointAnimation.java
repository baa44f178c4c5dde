package com.autonavi.ae.gmap.animation;

import android.os.SystemClock;

/**
 * Animates an (x, y) pair. In getCurrent, getStart and getEnd, index 0 selects x and any other
 * index selects y.
 */
public class PointAnimation extends AnimationBase
{
  private float currentX;
  private float currentY;
  private PairInterpolator interpolator = null;
  
  public PointAnimation(int paramInt)
  {
    // Reset sets duration to zero, so it must run before duration is assigned.
    reset();
    this.duration = paramInt;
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
  
  public void startAnimation(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4, int paramInt)
  {
    if (this.interpolator == null) {
      this.interpolator = new PairInterpolator();
    }
    this.interpolator.reset();
    this.interpolator.setEasing(paramInt, 1.0F);
    // The interpolator takes both start coordinates and then both end coordinates, so the
    // arguments are read as startX, endX, startY, endY.
    this.interpolator.setStart(paramFloat1, paramFloat3);
    this.interpolator.setEnd(paramFloat2, paramFloat4);
    this.startTime = SystemClock.uptimeMillis();
    this.finished = false;
  }
  
  public float getCurrent(int paramInt)
  {
    if (paramInt == 0) {
      return this.currentX;
    }
    return this.currentY;
  }
  
  public float getStart(int paramInt)
  {
    float f1 = 0.0F;
    if (paramInt == 0)
    {
      if (this.interpolator != null) {
        f1 = this.interpolator.getStartX();
      }
    }
    else if (this.interpolator != null) {
      f1 = this.interpolator.getStartY();
    }
    return f1;
  }
  
  public float getEnd(int paramInt)
  {
    float f1 = 0.0F;
    if (paramInt == 0)
    {
      if (this.interpolator != null) {
        f1 = this.interpolator.getEndX();
      }
    }
    else if (this.interpolator != null) {
      f1 = this.interpolator.getEndY();
    }
    return f1;
  }
  
  @Override
  public void update(Object paramObject)
  {
    float f = 1.0F;
    if (!this.finished)
    {
      this.elapsed = (SystemClock.uptimeMillis() - this.startTime);
      float progress = (float)this.elapsed / this.duration;
      // Progress past 1 still applies progress 1, so the final frame lands on the end point.
      // Negative progress finishes without moving.
      if (progress > 1.0F) {
        this.finished = true;
      } else {
        if (progress < 0.0F) {
          this.finished = true;
          return;
        }
        f = progress;
      }
      if (this.interpolator != null)
      {
        this.interpolator.setProgress(f);
        this.currentX = this.interpolator.getCurrentX();
        this.currentY = this.interpolator.getCurrentY();
      }
    }
  }
}
