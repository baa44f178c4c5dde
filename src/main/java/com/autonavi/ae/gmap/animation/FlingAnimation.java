package com.autonavi.ae.gmap.animation;

import android.os.SystemClock;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.IPoint;

/**
 * Pans the map after a fling. Each frame moves the map center by the screen offset since the
 * previous frame.
 */
public class FlingAnimation
  extends AnimationBase
{
  private PairInterpolator interpolator;
  private int lastX;
  private int lastY;
  private boolean moving;
  private int startX;
  private int startY;
  private IPoint tempPoint;
  private boolean updated;
  private float velocityX;
  private float velocityY;
  
  /**
   * Arguments are the duration, then the start screen x and y.
   */
  public FlingAnimation(int paramInt1, int paramInt2, int paramInt3)
  {
    this.startX = paramInt2;
    this.startY = paramInt3;
    this.lastX = this.startX;
    this.lastY = this.startY;
    this.interpolator = null;
    reset();
    this.duration = paramInt1;
  }
  
  public void reset()
  {
    if (this.interpolator != null) {
      this.interpolator.reset();
    }
    this.velocityX = 0.0F;
    this.velocityY = 0.0F;
    this.moving = false;
    this.updated = false;
  }
  
  public void startFling(float paramFloat1, float paramFloat2)
  {
    this.interpolator = null;
    this.velocityX = paramFloat1;
    this.velocityY = paramFloat2;
    this.interpolator = new PairInterpolator();
    // Ease-out with factor 1.2, so the remaining distance shrinks as (1 - p)^2.4.
    this.interpolator.setEasing(2, 1.2F);
    this.moving = false;
    this.updated = false;
  }
  
  public void updateByDistance(Object paramObject)
  {
    GLMapState localGLMapState = (GLMapState)paramObject;
    if (localGLMapState != null)
    {
      this.updated = false;
      this.finished = true;
      // Speed is the velocity magnitude divided by 1000. Below 0.1 the animation stays finished.
      // Example: velocities 3000 and 4000 give 5.0, so the travel factor is 0.1 and the end lies
      // 300 and 400 from the start.
      float f1 = (float)Math.sqrt(this.velocityX * this.velocityX + this.velocityY * this.velocityY) / 1000.0F;
      if (f1 >= 0.1F)
      {
        float f2 = f1 * 0.02F;
        if (this.tempPoint == null) {
          this.tempPoint = IPoint.obtain();
        }
        localGLMapState.getCenter(this.tempPoint);
        this.finished = false;
        this.interpolator.setStart(this.startX, this.startY);
        // The end is the start minus the travel, opposite to the velocity.
        this.interpolator.setEnd(this.startX - this.velocityX * f2, this.startY - f2 * this.velocityY);
        this.moving = this.interpolator.isComplete();
      }
      if (!this.moving) {}
      this.updated = true;
      this.startTime = SystemClock.uptimeMillis();
    }
  }
  
  public void updateByTime(Object paramObject)
  {
    GLMapState localGLMapState = (GLMapState)paramObject;
    if (localGLMapState != null)
    {
      this.updated = false;
      this.finished = true;
      // Travel is velocity * duration / 2000, e.g. 1200 over 500 ms gives 300. If both axes are
      // zero after truncation to int, the animation stays finished.
      int i = (int)(this.velocityX * this.duration / 2000.0F);
      int j = (int)(this.velocityY * this.duration / 2000.0F);
      if ((Math.abs(i) != 0) || (Math.abs(j) != 0))
      {
        if (this.tempPoint == null) {
          this.tempPoint = IPoint.obtain();
        }
        localGLMapState.getCenter(this.tempPoint);
        this.finished = false;
        this.interpolator.setStart(this.startX, this.startY);
        this.interpolator.setEnd(this.startX - i, this.startY - j);
        this.moving = this.interpolator.isComplete();
      }
      if (!this.moving) {}
      this.updated = true;
      this.startTime = SystemClock.uptimeMillis();
    }
  }
  
  @Override
  public void update(Object paramObject)
  {
    GLMapState localGLMapState = (GLMapState)paramObject;
    if (localGLMapState != null)
    {
      if (!this.updated) {
        // The first update derives the target from the velocity and the duration and starts the
        // clock.
        updateByTime(paramObject);
      }
      if (!this.finished)
      {
        this.elapsed = (SystemClock.uptimeMillis() - this.startTime);
        float f = (float)this.elapsed / this.duration;
        if (f > 1.0F)
        {
          this.finished = true;
          // Clamped to 1 so the last frame reaches the end.
          f = 1.0F;
        }
        if ((f >= 0.0F) && (f <= 1.0F) && (this.moving))
        {
          this.interpolator.setProgress(f);
          int i = (int)this.interpolator.getCurrentX();
          int j = (int)this.interpolator.getCurrentY();
          IPoint localIPoint = IPoint.obtain();
          // Only the change since the last frame is converted from screen to map coordinates and
          // applied as the new center.
          localGLMapState.screenToMapPoint(this.startX + i - this.lastX, this.startY + j - this.lastY, localIPoint);
          localGLMapState.setCenter(localIPoint.x, localIPoint.y);
          this.lastX = i;
          this.lastY = j;
          localIPoint.recycle();
        }
      }
    }
  }
}
