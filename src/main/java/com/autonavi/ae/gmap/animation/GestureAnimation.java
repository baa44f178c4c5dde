package com.autonavi.ae.gmap.animation;

import android.os.SystemClock;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.IPoint;

/**
 * Combines zoom, pan, rotation and tilt in one timed animation. Start values are read from the map
 * state on the first update, and each part can drop out on its own.
 */
public class GestureAnimation
  extends AnimationBase
{
  public static final int MAX_ZOOM = 20;
  public static final int MAX_TILT = 60;
  public static final int MIN_ZOOM = 3;
  public static final int MIN_TILT = 0;
  boolean dualStage;
  int firstDuration;
  PairInterpolator translateInterpolator = null;
  public boolean translating;
  boolean rotating;
  SingleInterpolator rotateInterpolator = null;
  int secondDuration;
  SingleInterpolator secondZoomInterpolator = null;
  int pauseDuration;
  SingleInterpolator zoomInterpolator = null;
  boolean tilting;
  SingleInterpolator tiltInterpolator = null;
  boolean updated;
  boolean zooming;
  
  public GestureAnimation(int paramInt)
  {
    reset();
    this.duration = paramInt;
  }
  
  public void setDuration(int paramInt)
  {
    this.duration = paramInt;
  }
  
  public void reset()
  {
    this.finished = false;
    this.updated = false;
    this.zooming = false;
    this.translating = false;
    this.translateInterpolator = null;
    this.rotating = false;
    this.rotateInterpolator = null;
    this.dualStage = false;
    this.duration = 0;
    if (this.rotateInterpolator != null) {
      this.rotateInterpolator.reset();
    }
    if (this.translateInterpolator != null) {
      this.translateInterpolator.reset();
    }
    if (this.zoomInterpolator != null) {
      this.zoomInterpolator.reset();
    }
    if (this.secondZoomInterpolator != null) {
      this.secondZoomInterpolator.reset();
    }
    if (this.tiltInterpolator != null) {
      this.tiltInterpolator.reset();
    }
  }
  
  @Override
  public boolean isFinished()
  {
    // Returns true while any of tilt, rotation, pan or zoom is still active.
    return (this.tilting) || (this.rotating) || (this.translating) || (this.zooming);
  }
  
  public void startRotate(float paramFloat, int paramInt)
  {
    // Negative angles stay negative, e.g. -370 gives -10. The start angle is filled in later from
    // the map state.
    paramFloat = paramFloat % 360.0F;
    this.rotating = true;
    if (this.rotateInterpolator == null) {
      this.rotateInterpolator = new SingleInterpolator();
    }
    this.rotateInterpolator.reset();
    this.rotateInterpolator.setEasing(paramInt, 1.0F);
    this.rotateInterpolator.setEnd(paramFloat);
  }
  
  public void startTranslate(int paramInt1, int paramInt2, int paramInt3)
  {
    // Only positive target coordinates start a pan. Otherwise translating keeps its previous
    // value.
    if ((paramInt1 > 0) && (paramInt2 > 0))
    {
      this.translating = true;
      if (this.translateInterpolator == null) {
        this.translateInterpolator = new PairInterpolator();
      }
      this.translateInterpolator.reset();
      this.translateInterpolator.setEasing(paramInt3, 1.0F);
      this.translateInterpolator.setEnd(paramInt1, paramInt2);
    }
  }
  
  public void startZoom(float paramFloat, int paramInt)
  {
    this.zooming = true;
    this.pauseDuration = 0;
    this.dualStage = false;
    // A level outside 3 to 20 cancels the zoom part instead of being clamped.
    if (isValidZoom(paramFloat)) {
      initZoomStage(paramFloat, paramInt);
    } else {
      this.zooming = false;
    }
  }
  
  public void startZoomWithPause(float paramFloat1, float paramFloat2, int paramInt)
  {
    this.zooming = true;
    this.pauseDuration = 0;
    this.dualStage = false;
    // The pause is used only if it is positive and shorter than the duration.
    if ((paramInt > 0) && (paramInt < this.duration)) {
      this.pauseDuration = paramInt;
    }
    if ((isValidZoom(paramFloat1)) && (isValidZoom(paramFloat2)))
    {
      // With both levels valid, the first stage zooms to the second level, pauses, and then
      // returns to the first level. Both stages use easing 0.
      this.dualStage = true;
      initZoomStage(paramFloat2, 0);
      initSecondZoomStage(paramFloat2, paramFloat1, 0);
      return;
    }
    if (isValidZoom(paramFloat1))
    {
      this.dualStage = false;
      initZoomStage(paramFloat1, 0);
      return;
    }
    if (isValidZoom(paramFloat2))
    {
      this.dualStage = false;
      initZoomStage(paramFloat2, 0);
      return;
    }
    this.zooming = false;
  }
  
  public void startTilt(float paramFloat, int paramInt)
  {
    this.tilting = false;
    // A tilt outside 0 to 60 turns tilting off, even if a tilt was already pending.
    if ((paramFloat <= MAX_TILT) && (paramFloat >= MIN_TILT))
    {
      this.tilting = true;
      if (this.tiltInterpolator == null) {
        this.tiltInterpolator = new SingleInterpolator();
      }
      this.tiltInterpolator.reset();
      this.tiltInterpolator.setEasing(paramInt, 1.0F);
      this.tiltInterpolator.setEnd(paramFloat);
    }
  }
  
  public static boolean isValidZoom(float paramFloat)
  {
    return (paramFloat >= MIN_ZOOM) && (paramFloat <= MAX_ZOOM);
  }
  
  private void initZoomStage(float paramFloat, int paramInt)
  {
    if (this.zoomInterpolator == null) {
      this.zoomInterpolator = new SingleInterpolator();
    }
    this.zoomInterpolator.reset();
    this.zoomInterpolator.setEasing(paramInt, 1.0F);
    this.zoomInterpolator.setEnd(paramFloat);
  }
  
  private void initSecondZoomStage(float paramFloat1, float paramFloat2, int paramInt)
  {
    if (this.secondZoomInterpolator == null) {
      this.secondZoomInterpolator = new SingleInterpolator();
    }
    this.secondZoomInterpolator.reset();
    this.secondZoomInterpolator.setEasing(paramInt, 1.0F);
    this.secondZoomInterpolator.setEnd(paramFloat2);
    // The second stage gets an explicit start. All other starts come from the live map state.
    this.secondZoomInterpolator.setStart(paramFloat1);
  }
  
  public void updateState(Object paramObject)
  {
    this.finished = true;
    this.updated = false;
    GLMapState localGLMapState = (GLMapState)paramObject;
    if (localGLMapState == null) {
      return;
    }
    if (this.zooming)
    {
      if (this.zoomInterpolator == null)
      {
        this.updated = true;
        return;
      }
      float f3 = localGLMapState.getZoom();
      // Starting from the live zoom lets the animation continue from wherever the map currently
      // is.
      this.zoomInterpolator.setStart(f3);
      if (this.dualStage)
      {
        float f1 = this.zoomInterpolator.getEnd() - f3;
        float f2 = this.secondZoomInterpolator.getStart() - this.secondZoomInterpolator.getEnd();
        // If either stage would move less than 1e-6, both collapse into one stage aimed at the
        // second stage's end.
        if ((!(Math.abs(f1) < 1.0E-6D)) && (!(Math.abs(f2) < 1.0E-6D)))
        {
          this.zoomInterpolator.isComplete();
          this.secondZoomInterpolator.isComplete();
        }
        else
        {
          this.dualStage = false;
          this.zoomInterpolator.setEnd(this.secondZoomInterpolator.getEnd());
          this.zoomInterpolator.isComplete();
          this.secondZoomInterpolator = null;
        }
      }
      // No zoom distance left, so the zoom part is dropped.
      if ((!this.dualStage) && (Math.abs(this.zoomInterpolator.getStart() - this.zoomInterpolator.getEnd()) < 1.0E-6D)) {
        this.zooming = false;
      }
      if (this.zooming) {
        if (this.dualStage)
        {
          // the two zoom stages share the time left after the pause
          this.firstDuration = (this.duration - this.pauseDuration >> 1);
          this.secondDuration = this.firstDuration;
        }
        else
        {
          this.firstDuration = this.duration;
        }
      }
    }
    if ((this.translating) && (this.translateInterpolator != null))
    {
      IPoint localIPoint = IPoint.obtain();
      localGLMapState.getCenter(localIPoint);
      int k = localIPoint.x;
      int m = localIPoint.y;
      localIPoint.recycle();
      this.translateInterpolator.setStart(k, m);
      // The pan stays active only if the start differs from the target.
      this.translating = this.translateInterpolator.isComplete();
    }
    if ((this.rotating) && (this.rotateInterpolator != null))
    {
      float f1 = localGLMapState.getRotateAngle();
      float f2 = this.rotateInterpolator.getEnd();
      // A target of 0 from above 180 counts as 360, so going from 350 to 0 is a 10-degree turn.
      if ((f1 > 180.0F) && (f2 == 0.0F)) {
        f2 = 360.0F;
      }
      // rotate along the shorter direction
      int n = (int)f2 - (int)f1;
      // Example: from 10 to 300 gives n = 290, so the end becomes -60 and the map turns back 70
      // degrees.
      if (n > 180) {
        f2 -= 360.0F;
      } else if (n < -180) {
        f2 += 360.0F;
      }
      this.rotateInterpolator.setStart(f1);
      this.rotateInterpolator.setEnd(f2);
      this.rotating = this.rotateInterpolator.isComplete();
    }
    if ((this.tilting) && (this.tiltInterpolator != null))
    {
      float f1 = localGLMapState.getTilt();
      this.tiltInterpolator.setStart(f1);
      this.tilting = this.tiltInterpolator.isComplete();
    }
    if ((!this.translating) && (!this.zooming) && (!this.rotating) && (!this.tilting)) {
      this.finished = true;
    } else {
      this.finished = false;
    }
    this.updated = true;
    // The clock starts only after all start values are captured.
    this.startTime = SystemClock.uptimeMillis();
  }
  
  @Override
  public void update(Object paramObject)
  {
    float f1 = 1.0F;
    GLMapState localGLMapState = (GLMapState)paramObject;
    if (localGLMapState == null) {
      return;
    }
    if (!this.updated) {
      updateState(paramObject);
    }
    if (this.finished) {
      return;
    }
    this.elapsed = (SystemClock.uptimeMillis() - this.startTime);
    // Zero duration finishes at once without applying any target.
    if (this.duration == 0.0F)
    {
      this.finished = true;
      return;
    }
    float f2 = (float)this.elapsed / this.duration;
    if (f2 > 1.0F)
    {
      this.finished = true;
    }
    else
    {
      if (f2 < 0.0F)
      {
        this.finished = true;
        return;
      }
      f1 = f2;
    }
    if (this.zooming)
    {
      localGLMapState.getZoom();
      float f3;
      if (this.dualStage)
      {
        // Timeline: stage one runs for firstDuration, the zoom holds during the pause, and stage
        // two then runs for secondDuration.
        if (this.elapsed <= this.firstDuration)
        {
          float f4 = (float)this.elapsed / this.firstDuration;
          this.zoomInterpolator.setProgress(f4);
          f3 = this.zoomInterpolator.getCurrentValue();
        }
        else if (this.elapsed <= this.firstDuration + this.pauseDuration)
        {
          f3 = this.zoomInterpolator.getEnd();
        }
        else
        {
          float f4 = (float)(this.elapsed - this.firstDuration - this.pauseDuration) / this.secondDuration;
          this.secondZoomInterpolator.setProgress(f4);
          f3 = this.secondZoomInterpolator.getCurrentValue();
        }
        if (this.finished) {
          // On the final frame the zoom snaps to the second stage's end.
          f3 = this.secondZoomInterpolator.getEnd();
        }
      }
      else
      {
        this.zoomInterpolator.setProgress(f1);
        f3 = this.zoomInterpolator.getCurrentValue();
      }
      localGLMapState.setZoom(f3);
    }
    if ((this.translateInterpolator != null) && (this.translating))
    {
      this.translateInterpolator.setProgress(f1);
      int i = (int)this.translateInterpolator.getStartX();
      int j = (int)this.translateInterpolator.getStartY();
      int k = (int)this.translateInterpolator.getEndX();
      int m = (int)this.translateInterpolator.getEndY();
      float f3 = this.translateInterpolator.getValue();
      // The eased value is applied directly to the integer start and end, and the result is
      // truncated to int.
      localGLMapState.setCenter(i + (int)((k - i) * f3), j + (int)((m - j) * f3));
    }
    if ((this.rotateInterpolator != null) && (this.rotating))
    {
      this.rotateInterpolator.setProgress(f1);
      // Rotation and tilt are truncated to whole degrees.
      localGLMapState.setRotateAngle((int)this.rotateInterpolator.getCurrentValue());
    }
    if ((this.tiltInterpolator != null) && (this.tilting))
    {
      this.tiltInterpolator.setProgress(f1);
      localGLMapState.setTilt((int)this.tiltInterpolator.getCurrentValue());
    }
  }
  
  /**
   * Two gestures match when they animate the same set of parts.
   */
  public boolean hasSameTypes(GestureAnimation paramGestureAnimation)
  {
    return (this.tilting == paramGestureAnimation.tilting) && (this.rotating == paramGestureAnimation.rotating) && (this.zooming == paramGestureAnimation.zooming) && (this.translating == paramGestureAnimation.translating);
  }
}
