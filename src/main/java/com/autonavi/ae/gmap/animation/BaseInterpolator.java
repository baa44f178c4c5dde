/*
 * Maps a progress fraction to an eased value and keeps the shared flags for interpolators with
 * start and end points. setProgress picks a curve from easingType and stores the result in value,
 * which subclasses blend between their endpoints. Subclasses implement compute to decide whether
 * start and end differ, and isComplete runs compute lazily when a setter has marked it stale.
 */
package com.autonavi.ae.gmap.animation;

public abstract class BaseInterpolator
{
  protected boolean changed = false;
  protected boolean computed = false;
  protected float easingFactor = 1.0F;
  protected int easingType = 0;
  protected boolean endSet;
  protected float input;
  protected boolean startSet;
  protected float value;
  
  static float easeSquared(float x)
  {
    return x * x * 8.0F;
  }
  
  /**
   * Leaves value and input untouched, so a read after reset still returns the last eased value.
   */
  public void reset()
  {
    this.computed = false;
    this.changed = false;
    this.easingType = 0;
    this.easingFactor = 1.0F;
    this.computed = false;
    this.changed = false;
    this.startSet = false;
    this.endSet = false;
  }
  
  /**
   * Despite the name, in both subclasses this is true only when start and end are both set and
   * differ, which callers use to decide whether a channel has anything to animate.
   */
  public boolean isComplete()
  {
    if (!this.computed) {
      compute();
    }
    return (this.computed) && (this.changed);
  }
  
  public float getValue()
  {
    return this.value;
  }
  
  /**
   * The result is not clamped. Type 5 at progress 0.5 gives (−1.5+2)·0.25+1 = 1.125, which
   * overshoots. Type 1 with factor 1 is progress squared. Type 6 rises to 1 at 0.25, drops to 0 at
   * 0.5, peaks again at 0.75 and ends at 0. Unknown types give 0.
   */
  public void setProgress(float progress)
  {
    this.input = progress;
    float eased = progress;
    switch (this.easingType)
    {
    case 0: 
      break;
    case 1: 
      eased = (float)Math.pow(progress, this.easingFactor * 2.0F);
      break;
    case 2: 
      if (this.easingFactor == 1.0F) {
        eased = 1.0F - (1.0F - progress) * (1.0F - progress);
      } else {
        eased = (float)(1.0D - Math.pow(1.0F - progress, this.easingFactor * 2.0F));
      }
      break;
    case 3: 
      eased = (float)(Math.cos((progress + 1.0F) * Math.PI) / 2.0D + 0.5D);
      break;
    case 4: 
    {
      // bounce-style easing made of parabolic segments
      float t = 1.1226F * progress;
      // At progress 1, t is 1.1226, which falls in the last branch: 8·(0.0791)² ≈ 0.05, plus 0.95
      // gives about 1.0.
      if (t < 0.3535F) {
        eased = easeSquared(t);
      } else if (t < 0.7408F) {
        eased = easeSquared(t - 0.54719F) + 0.7F;
      } else if (t < 0.9644F) {
        eased = easeSquared(t - 0.8526F) + 0.9F;
      } else {
        eased = easeSquared(t - 1.0435F) + 0.95F;
      }
      break;
    }
    case 5: 
    {
      float t = progress - 1.0F;
      eased = (t * 3.0F + 2.0F) * (t * t) + 1.0F;
      break;
    }
    case 6: 
      if (progress < 0.0F) {
        eased = 0.0F;
      } else if (progress < 0.25F) {
        eased = progress * 4.0F;
      } else if (progress < 0.5F) {
        eased = 2.0F - 4.0F * progress;
      } else if (progress < 0.75F) {
        eased = 4.0F * progress - 2.0F;
      } else if (progress <= 1.0F) {
        eased = 4.0F - 4.0F * progress;
      } else {
        eased = 0.0F;
      }
      break;
    default: 
      eased = 0.0F;
      break;
    }
    this.value = eased;
  }
  
  public void setEasing(int type, float factor)
  {
    this.easingType = type;
    this.easingFactor = factor;
  }
  
  public int getEasing()
  {
    return this.easingType;
  }
  
  public BaseInterpolator()
  {
    this.computed = false;
    this.changed = false;
    this.startSet = false;
    this.endSet = false;
  }
  
  public abstract void compute();
}
