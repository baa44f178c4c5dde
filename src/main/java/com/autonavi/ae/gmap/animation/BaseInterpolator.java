package com.autonavi.ae.gmap.animation;

/**
 * Maps a progress value in [0, 1] to an eased fraction stored in value. Subclasses blend start and
 * end by that fraction, and compute decides whether there is anything to animate.
 */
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
  
  static float easeSquared(float paramFloat)
  {
    // Example: 0.3535 gives about 1.0, the top of the first bounce segment.
    return paramFloat * paramFloat * 8.0F;
  }
  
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
  
  public boolean isComplete()
  {
    if (!this.computed) {
      compute();
    }
    // True only after compute has run and reported that start and end differ.
    return (this.computed) && (this.changed);
  }
  
  public float getValue()
  {
    return this.value;
  }
  
  public void setProgress(float paramFloat)
  {
    this.input = paramFloat;
    float f1 = paramFloat;
    switch (this.easingType)
    {
    case 0: 
      break;
    case 1: 
      // Type 1 eases in. With factor 1 this is the square, e.g. 0.5 gives 0.25.
      f1 = (float)Math.pow(paramFloat, this.easingFactor * 2.0F);
      break;
    case 2: 
      if (this.easingFactor == 1.0F) {
        // Type 2 eases out: 0.5 gives 0.75. Other factors raise (1 - p) to 2 * factor.
        f1 = 1.0F - (1.0F - paramFloat) * (1.0F - paramFloat);
      } else {
        f1 = (float)(1.0D - Math.pow(1.0F - paramFloat, this.easingFactor * 2.0F));
      }
      break;
    case 3: 
      // Type 3 rises smoothly from 0 to 1, and 0.5 maps to 0.5.
      f1 = (float)(Math.cos((paramFloat + 1.0F) * 3.141592653589793D) / 2.0D + 0.5D);
      break;
    case 4: 
    {
      // bounce-style easing made of parabolic segments
      float f2 = 1.1226F * paramFloat;
      // Input is stretched by 1.1226. Each segment is 8(x - c)^2 plus an offset, and p = 1 lands
      // on 1.0.
      if (f2 < 0.3535F) {
        f1 = easeSquared(f2);
      } else if (f2 < 0.7408F) {
        f1 = easeSquared(f2 - 0.54719F) + 0.7F;
      } else if (f2 < 0.9644F) {
        f1 = easeSquared(f2 - 0.8526F) + 0.9F;
      } else {
        f1 = easeSquared(f2 - 1.0435F) + 0.95F;
      }
      break;
    }
    case 5: 
    {
      float f2 = paramFloat - 1.0F;
      // 0 at p = 0 and 1 at p = 1, with zero slope at the end.
      f1 = (f2 * 3.0F + 2.0F) * (f2 * f2) + 1.0F;
      break;
    }
    case 6: 
      // Triangle wave: reaches 1 at 0.25 and 0.75, returns to 0 at 0.5 and 1, and is 0 outside [0,
      // 1].
      if (paramFloat < 0.0F) {
        f1 = 0.0F;
      } else if (paramFloat < 0.25F) {
        f1 = paramFloat * 4.0F;
      } else if (paramFloat < 0.5F) {
        f1 = 2.0F - 4.0F * paramFloat;
      } else if (paramFloat < 0.75F) {
        f1 = 4.0F * paramFloat - 2.0F;
      } else if (paramFloat <= 1.0F) {
        f1 = 4.0F - 4.0F * paramFloat;
      } else {
        f1 = 0.0F;
      }
      break;
    default: 
      // Unknown easing types give 0, which holds the animation at its start.
      f1 = 0.0F;
      break;
    }
    this.value = f1;
  }
  
  public void setEasing(int paramInt, float paramFloat)
  {
    this.easingType = paramInt;
    this.easingFactor = paramFloat;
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
