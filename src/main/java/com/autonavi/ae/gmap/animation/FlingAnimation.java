/*
 * Moves the map center after a fling so it coasts to a stop. startFling stores the velocity and
 * builds a decelerating PairInterpolator. The first update computes an end point from the velocity
 * and stamps the start time. Later updates turn the eased screen offset into a new map center
 * through GLMapState.
 */
package com.autonavi.ae.gmap.animation;

import android.os.SystemClock;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.IPoint;

public class FlingAnimation
  extends AnimationBase
{
  /**
   * Created only in startFling, and the update path uses it unchecked, so startFling must run
   * before the first update.
   */
  private PairInterpolator interpolator;
  /**
   * The interpolated screen position applied on the previous frame, so each frame moves only by
   * the change since then.
   */
  private int lastX;
  private int lastY;
  /**
   * True when the interpolator's start and end differ; frames move the map only while it is set.
   */
  private boolean moving;
  private int startX;
  private int startY;
  private IPoint tempPoint;
  /**
   * Guards the one-time setup so it runs on the first update after startFling or reset.
   */
  private boolean updated;
  private float velocityX;
  private float velocityY;
  
  public FlingAnimation(int duration, int startX, int startY)
  {
    this.startX = startX;
    this.startY = startY;
    this.lastX = this.startX;
    this.lastY = this.startY;
    this.interpolator = null;
    reset();
    this.duration = duration;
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
  
  public void startFling(float velocityX, float velocityY)
  {
    this.interpolator = null;
    this.velocityX = velocityX;
    this.velocityY = velocityY;
    this.interpolator = new PairInterpolator();
    // Easing 2 with factor 1.2 gives 1 − (1 − p)^2.4, fast at first and slowing toward the end.
    this.interpolator.setEasing(2, 1.2F);
    this.moving = false;
    this.updated = false;
  }
  
  public void updateByDistance(Object state)
  {
    GLMapState mapState = (GLMapState)state;
    if (mapState != null)
    {
      this.updated = false;
      this.finished = true;
      // Speed is the velocity magnitude divided by 1000; below 0.1 the fling stays finished.
      // Example: velocity (1000, 0) gives speed 1 and travel 0.02, so the end is 20 px left of the
      // start.
      float speed = (float)Math.sqrt(this.velocityX * this.velocityX + this.velocityY * this.velocityY) / 1000.0F;
      if (speed >= 0.1F)
      {
        float travel = speed * 0.02F;
        if (this.tempPoint == null) {
          this.tempPoint = IPoint.obtain();
        }
        mapState.getCenter(this.tempPoint);
        this.finished = false;
        this.interpolator.setStart(this.startX, this.startY);
        this.interpolator.setEnd(this.startX - this.velocityX * travel, this.startY - travel * this.velocityY);
        this.moving = this.interpolator.isComplete();
      }
      if (!this.moving) {}
      this.updated = true;
      this.startTime = SystemClock.uptimeMillis();
    }
  }
  
  public void updateByTime(Object state)
  {
    GLMapState mapState = (GLMapState)state;
    if (mapState != null)
    {
      this.updated = false;
      this.finished = true;
      // Travel is velocity * duration / 2000, e.g. 1200 over 500 ms gives 300. If both axes are
      // zero after truncation to int, the animation stays finished.
      int travelX = (int)(this.velocityX * this.duration / 2000.0F);
      int travelY = (int)(this.velocityY * this.duration / 2000.0F);
      if ((Math.abs(travelX) != 0) || (Math.abs(travelY) != 0))
      {
        if (this.tempPoint == null) {
          this.tempPoint = IPoint.obtain();
        }
        mapState.getCenter(this.tempPoint);
        this.finished = false;
        this.interpolator.setStart(this.startX, this.startY);
        // The end is the start minus the travel, so the map moves against the velocity. For
        // example, startX 540 with travelX 300 gives endX 240.
        this.interpolator.setEnd(this.startX - travelX, this.startY - travelY);
        this.moving = this.interpolator.isComplete();
      }
      if (!this.moving) {}
      this.updated = true;
      this.startTime = SystemClock.uptimeMillis();
    }
  }
  
  @Override
  public void update(Object state)
  {
    GLMapState mapState = (GLMapState)state;
    if (mapState != null)
    {
      // The first frame does the setup here, so timing counts from the first update, not from
      // startFling.
      if (!this.updated) {
        updateByTime(state);
      }
      if (!this.finished)
      {
        this.elapsed = (SystemClock.uptimeMillis() - this.startTime);
        float progress = (float)this.elapsed / this.duration;
        // Clamping to 1 lets the final frame land exactly on the end point.
        if (progress > 1.0F)
        {
          this.finished = true;
          progress = 1.0F;
        }
        if ((progress >= 0.0F) && (progress <= 1.0F) && (this.moving))
        {
          this.interpolator.setProgress(progress);
          int currentX = (int)this.interpolator.getCurrentX();
          int currentY = (int)this.interpolator.getCurrentY();
          IPoint center = IPoint.obtain();
          // Start plus the change since the last frame: with currentX 390 and lastX 540, screen x
          // 390 is converted to a map point and used as the new center.
          mapState.screenToMapPoint(this.startX + currentX - this.lastX, this.startY + currentY - this.lastY, center);
          mapState.setCenter(center.x, center.y);
          this.lastX = currentX;
          this.lastY = currentY;
          center.recycle();
        }
      }
    }
  }
}
