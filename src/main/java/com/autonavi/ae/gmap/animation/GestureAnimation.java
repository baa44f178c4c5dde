/*
 * Animates up to four map channels at once: zoom, translation, rotation and tilt. The start
 * methods only record targets and set a flag per channel. On the first update, updateState reads
 * the current map zoom, center, angle and tilt as start values, drops channels with nothing to
 * change and stamps the start time. Each later update applies the eased fraction of elapsed over
 * duration to every active channel. Zoom can run as two stages with a hold between them.
 */
package com.autonavi.ae.gmap.animation;

import android.os.SystemClock;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.IPoint;

public class GestureAnimation
  extends AnimationBase
{
  public static final int MAX_ZOOM = 20;
  public static final int MAX_TILT = 60;
  public static final int MIN_ZOOM = 3;
  public static final int MIN_TILT = 0;
  /**
   * True when zoom goes first to a middle level, holds for pauseDuration and then moves to the
   * final level.
   */
  boolean dualStage;
  /**
   * firstDuration and secondDuration are filled in by updateState, not by the start methods.
   */
  int firstDuration;
  PairInterpolator translateInterpolator = null;
  /**
   * Public because AnimationManager reads it when deciding whether a new gesture replaces a queued
   * one.
   */
  public boolean translating;
  boolean rotating;
  SingleInterpolator rotateInterpolator = null;
  int secondDuration;
  SingleInterpolator secondZoomInterpolator = null;
  int pauseDuration;
  SingleInterpolator zoomInterpolator = null;
  boolean tilting;
  SingleInterpolator tiltInterpolator = null;
  /**
   * Makes sure updateState runs once, on the first update after reset.
   */
  boolean updated;
  boolean zooming;
  
  public GestureAnimation(int duration)
  {
    reset();
    this.duration = duration;
  }
  
  public void setDuration(int duration)
  {
    this.duration = duration;
  }
  
  /**
   * Zeroes duration, which is why the constructor assigns duration after calling reset.
   */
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
    return (this.tilting) || (this.rotating) || (this.translating) || (this.zooming);
  }
  
  /**
   * Java's % keeps the sign, so −30 stays −30 and 370 becomes 10. The start angle is filled in
   * later, in updateState.
   */
  public void startRotate(float angle, int easing)
  {
    angle = angle % 360.0F;
    this.rotating = true;
    if (this.rotateInterpolator == null) {
      this.rotateInterpolator = new SingleInterpolator();
    }
    this.rotateInterpolator.reset();
    this.rotateInterpolator.setEasing(easing, 1.0F);
    this.rotateInterpolator.setEnd(angle);
  }
  
  public void startTranslate(int x, int y, int easing)
  {
    // A translate starts only when both coordinates are positive. The target is a map point, and
    // the start is taken from the map center in updateState.
    if ((x > 0) && (y > 0))
    {
      this.translating = true;
      if (this.translateInterpolator == null) {
        this.translateInterpolator = new PairInterpolator();
      }
      this.translateInterpolator.reset();
      this.translateInterpolator.setEasing(easing, 1.0F);
      this.translateInterpolator.setEnd(x, y);
    }
  }
  
  /**
   * A target outside 3–20 clears zooming, and the call has no effect.
   */
  public void startZoom(float zoom, int easing)
  {
    this.zooming = true;
    this.pauseDuration = 0;
    this.dualStage = false;
    if (isValidZoom(zoom)) {
      initZoomStage(zoom, easing);
    } else {
      this.zooming = false;
    }
  }
  
  public void startZoomWithPause(float endZoom, float midZoom, int pause)
  {
    this.zooming = true;
    this.pauseDuration = 0;
    this.dualStage = false;
    // The pause is checked against the duration set at this moment, so setDuration must come
    // earlier to affect it.
    if ((pause > 0) && (pause < this.duration)) {
      this.pauseDuration = pause;
    }
    // Both stages are linear (easing 0). If only one level is valid, it becomes a single-stage
    // target: the end level first, then the middle level.
    if ((isValidZoom(endZoom)) && (isValidZoom(midZoom)))
    {
      this.dualStage = true;
      initZoomStage(midZoom, 0);
      initSecondZoomStage(midZoom, endZoom, 0);
      return;
    }
    if (isValidZoom(endZoom))
    {
      this.dualStage = false;
      initZoomStage(endZoom, 0);
      return;
    }
    if (isValidZoom(midZoom))
    {
      this.dualStage = false;
      initZoomStage(midZoom, 0);
      return;
    }
    this.zooming = false;
  }
  
  public void startTilt(float tilt, int easing)
  {
    // A tilt outside 0–60 clears any earlier tilt request instead of keeping it.
    this.tilting = false;
    if ((tilt <= MAX_TILT) && (tilt >= MIN_TILT))
    {
      this.tilting = true;
      if (this.tiltInterpolator == null) {
        this.tiltInterpolator = new SingleInterpolator();
      }
      this.tiltInterpolator.reset();
      this.tiltInterpolator.setEasing(easing, 1.0F);
      this.tiltInterpolator.setEnd(tilt);
    }
  }
  
  public static boolean isValidZoom(float zoom)
  {
    return (zoom >= MIN_ZOOM) && (zoom <= MAX_ZOOM);
  }
  
  private void initZoomStage(float zoom, int easing)
  {
    if (this.zoomInterpolator == null) {
      this.zoomInterpolator = new SingleInterpolator();
    }
    this.zoomInterpolator.reset();
    this.zoomInterpolator.setEasing(easing, 1.0F);
    this.zoomInterpolator.setEnd(zoom);
  }
  
  private void initSecondZoomStage(float from, float to, int easing)
  {
    if (this.secondZoomInterpolator == null) {
      this.secondZoomInterpolator = new SingleInterpolator();
    }
    this.secondZoomInterpolator.reset();
    this.secondZoomInterpolator.setEasing(easing, 1.0F);
    this.secondZoomInterpolator.setEnd(to);
    // The second stage starts from the middle level, not from the live zoom, so its start is set
    // here.
    this.secondZoomInterpolator.setStart(from);
  }
  
  /**
   * Any state cast to GLMapState is accepted; null leaves finished true and updated false, so the
   * next update tries again.
   */
  public void updateState(Object state)
  {
    this.finished = true;
    this.updated = false;
    GLMapState mapState = (GLMapState)state;
    if (mapState == null) {
      return;
    }
    if (this.zooming)
    {
      if (this.zoomInterpolator == null)
      {
        this.updated = true;
        return;
      }
      float zoom = mapState.getZoom();
      // The first stage always starts from the live zoom at the first frame, whatever the zoom was
      // when startZoom ran.
      this.zoomInterpolator.setStart(zoom);
      if (this.dualStage)
      {
        float firstDelta = this.zoomInterpolator.getEnd() - zoom;
        float secondDelta = this.secondZoomInterpolator.getStart() - this.secondZoomInterpolator.getEnd();
        // Both stages must move by at least 1e-6. Otherwise they merge into one stage from the
        // current zoom to the final level: current 10, middle 10, end 14 becomes a single 10→14
        // move.
        if ((!(Math.abs(firstDelta) < 1.0E-6D)) && (!(Math.abs(secondDelta) < 1.0E-6D)))
        {
          // These calls only refresh each interpolator's computed flags; the results are not used.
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
      // A single-stage zoom with nothing to move is dropped, so it does not count toward finished.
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
      IPoint center = IPoint.obtain();
      mapState.getCenter(center);
      int centerX = center.x;
      int centerY = center.y;
      center.recycle();
      this.translateInterpolator.setStart(centerX, centerY);
      this.translating = this.translateInterpolator.isComplete();
    }
    if ((this.rotating) && (this.rotateInterpolator != null))
    {
      float angle = mapState.getRotateAngle();
      float target = this.rotateInterpolator.getEnd();
      // A target of 0 seen from above 180 is treated as 360: going from 350 to 0 becomes 350→360,
      // a 10-degree turn.
      if ((angle > 180.0F) && (target == 0.0F)) {
        target = 360.0F;
      }
      // rotate along the shorter direction
      int turn = (int)target - (int)angle;
      // Example: from 10 to 300 gives turn = 290, so the end becomes -60 and the map turns back 70
      // degrees.
      if (turn > 180) {
        target -= 360.0F;
      } else if (turn < -180) {
        target += 360.0F;
      }
      this.rotateInterpolator.setStart(angle);
      this.rotateInterpolator.setEnd(target);
      this.rotating = this.rotateInterpolator.isComplete();
    }
    if ((this.tilting) && (this.tiltInterpolator != null))
    {
      float tilt = mapState.getTilt();
      this.tiltInterpolator.setStart(tilt);
      this.tilting = this.tiltInterpolator.isComplete();
    }
    // Finished only when every channel was dropped as already at its target.
    if ((!this.translating) && (!this.zooming) && (!this.rotating) && (!this.tilting)) {
      this.finished = true;
    } else {
      this.finished = false;
    }
    this.updated = true;
    // Stamped after the setup, so elapsed time starts at the first frame.
    this.startTime = SystemClock.uptimeMillis();
  }
  
  @Override
  public void update(Object state)
  {
    // Stays 1 when progress passes 1, so the finishing frame still writes the exact end values.
    float fraction = 1.0F;
    GLMapState mapState = (GLMapState)state;
    if (mapState == null) {
      return;
    }
    if (!this.updated) {
      updateState(state);
    }
    if (this.finished) {
      return;
    }
    this.elapsed = (SystemClock.uptimeMillis() - this.startTime);
    // A zero duration ends the animation without changing the map.
    if (this.duration == 0.0F)
    {
      this.finished = true;
      return;
    }
    float progress = (float)this.elapsed / this.duration;
    if (progress > 1.0F)
    {
      this.finished = true;
    }
    else
    {
      if (progress < 0.0F)
      {
        this.finished = true;
        return;
      }
      fraction = progress;
    }
    if (this.zooming)
    {
      mapState.getZoom();
      float zoom;
      if (this.dualStage)
      {
        // Timeline example with duration 1000 and pause 200: 0–400 ms goes to the middle level,
        // 400–600 holds it, and 600–1000 moves to the end.
        if (this.elapsed <= this.firstDuration)
        {
          float stageProgress = (float)this.elapsed / this.firstDuration;
          this.zoomInterpolator.setProgress(stageProgress);
          zoom = this.zoomInterpolator.getCurrentValue();
        }
        else if (this.elapsed <= this.firstDuration + this.pauseDuration)
        {
          zoom = this.zoomInterpolator.getEnd();
        }
        else
        {
          float stageProgress = (float)(this.elapsed - this.firstDuration - this.pauseDuration) / this.secondDuration;
          this.secondZoomInterpolator.setProgress(stageProgress);
          zoom = this.secondZoomInterpolator.getCurrentValue();
        }
        // On the finishing frame, zoom snaps to the final level, whatever the stage math gave.
        if (this.finished) {
          zoom = this.secondZoomInterpolator.getEnd();
        }
      }
      else
      {
        this.zoomInterpolator.setProgress(fraction);
        zoom = this.zoomInterpolator.getCurrentValue();
      }
      mapState.setZoom(zoom);
    }
    if ((this.translateInterpolator != null) && (this.translating))
    {
      this.translateInterpolator.setProgress(fraction);
      int startX = (int)this.translateInterpolator.getStartX();
      int startY = (int)this.translateInterpolator.getStartY();
      int endX = (int)this.translateInterpolator.getEndX();
      int endY = (int)this.translateInterpolator.getEndY();
      float value = this.translateInterpolator.getValue();
      // The center is start plus the eased share of the offset per axis, truncated to int.
      mapState.setCenter(startX + (int)((endX - startX) * value), startY + (int)((endY - startY) * value));
    }
    if ((this.rotateInterpolator != null) && (this.rotating))
    {
      this.rotateInterpolator.setProgress(fraction);
      // Rotation and tilt are written as ints, so fractional degrees are dropped each frame.
      mapState.setRotateAngle((int)this.rotateInterpolator.getCurrentValue());
    }
    if ((this.tiltInterpolator != null) && (this.tilting))
    {
      this.tiltInterpolator.setProgress(fraction);
      mapState.setTilt((int)this.tiltInterpolator.getCurrentValue());
    }
  }
  
  /**
   * True when both animations have exactly the same set of active channels.
   */
  public boolean hasSameTypes(GestureAnimation other)
  {
    return (this.tilting == other.tilting) && (this.rotating == other.rotating) && (this.zooming == other.zooming) && (this.translating == other.translating);
  }
}
