package com.autonavi.ae.gmap.animation;

public class PairInterpolator
  extends BaseInterpolator
{
  public float endX;
  public float endY;
  public float startX;
  public float startY;
  
  public PairInterpolator()
  {
    reset();
  }
  
  @Override
  public void reset()
  {
    super.reset();
    this.startX = 0.0F;
    this.endX = 0.0F;
    this.startY = 0.0F;
    this.endY = 0.0F;
  }
  
  public void setStart(float paramFloat1, float paramFloat2)
  {
    this.startX = paramFloat1;
    this.startY = paramFloat2;
    this.startSet = true;
    // Clearing computed makes the next isComplete call recompute.
    this.computed = false;
  }
  
  public void setEnd(float paramFloat1, float paramFloat2)
  {
    this.endX = paramFloat1;
    this.endY = paramFloat2;
    this.endSet = true;
    this.computed = false;
  }
  
  public float getStartX()
  {
    return this.startX;
  }
  
  public float getStartY()
  {
    return this.startY;
  }
  
  public float getEndX()
  {
    return this.endX;
  }
  
  public float getEndY()
  {
    return this.endY;
  }
  
  public float getCurrentX()
  {
    // Both axes use the same eased value, so the point moves along a straight line.
    return this.startX + (this.endX - this.startX) * this.value;
  }
  
  public float getCurrentY()
  {
    return this.startY + (this.endY - this.startY) * this.value;
  }
  
  @Override
  public void compute()
  {
    this.changed = false;
    if ((this.startSet) && (this.endSet))
    {
      float f1 = this.endX - this.startX;
      float f2 = this.endY - this.startY;
      // Both ends must be set, and at least one axis must move by more than 1e-4.
      if ((Math.abs(f1) > 1.0E-4D) || (Math.abs(f2) > 1.0E-4D)) {
        this.changed = true;
      }
    }
    this.computed = true;
  }
}
