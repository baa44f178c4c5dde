/*
 * Runs a timed single value from a start to an end with easing, independent of map state.
 * startAnimation sets the endpoints and start time, each update stores the eased value, and
 * getCurrentValue returns it.
 */
package com.autonavi.ae.gmap.animation;

import android.os.SystemClock;

public class ScalarAnimation extends AnimationBase
{
  private float currentValue;
  private SingleInterpolator interpolator = null;
  
  /**
   * Zeroes duration, so the constructor assigns duration after calling reset.
   */
  public void reset()
  {
    this.finished = false;
    this.duration = 0;
    if (this.interpolator != null) {
      this.interpolator.reset();
    }
  }
  
  public ScalarAnimation(int duration)
  {
    reset();
    this.duration = duration;
    this.currentValue = 0.0F;
  }
  
  /**
   * Reuses the interpolator, clears old endpoints and restarts timing, so calling it again
   * restarts the animation.
   */
  public void startAnimation(float start, float end, int easing)
  {
    if (this.interpolator == null) {
      this.interpolator = new SingleInterpolator();
    }
    this.interpolator.reset();
    this.interpolator.setEasing(easing, 1.0F);
    this.interpolator.setStart(start);
    this.interpolator.setEnd(end);
    this.startTime = SystemClock.uptimeMillis();
    this.finished = false;
  }
  
  public float getCurrentValue()
  {
    return this.currentValue;
  }
  
  /**
   * Returns 0 before startAnimation; getEnd behaves the same way.
   */
  public float getStart()
  {
    if (this.interpolator != null) {
      return this.interpolator.getStart();
    }
    return 0.0F;
  }
  
  public float getEnd()
  {
    if (this.interpolator != null) {
      return this.interpolator.getEnd();
    }
    return 0.0F;
  }
  
  @Override
  public void update(Object state)
  {
    // Stays 1 when progress passes 1, so the finishing call stores the exact end value.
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
      if (this.interpolator != null)
      {
        this.interpolator.setProgress(fraction);
        this.currentValue = this.interpolator.getCurrentValue();
      }
    }
  }
}
