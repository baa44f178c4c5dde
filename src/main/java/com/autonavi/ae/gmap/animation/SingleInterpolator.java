/*
 * One-dimensional interpolator that blends startValue toward endValue with the inherited eased
 * value, and reports a change only when the two values differ.
 */
package com.autonavi.ae.gmap.animation;

public class SingleInterpolator
  extends BaseInterpolator
{
  private float endValue;
  private float startValue;
  
  public SingleInterpolator()
  {
    reset();
  }
  
  @Override
  public void reset()
  {
    super.reset();
    this.startValue = 0.0F;
    this.endValue = 0.0F;
  }
  
  public void setStart(float start)
  {
    this.startValue = start;
    this.startSet = true;
    this.computed = false;
  }
  
  public void setEnd(float end)
  {
    this.endValue = end;
    this.endSet = true;
    this.computed = false;
  }
  
  public float getStart()
  {
    return this.startValue;
  }
  
  public float getEnd()
  {
    return this.endValue;
  }
  
  /**
   * Example: start 10, end 14, value 0.25 gives 11.
   */
  public float getCurrentValue()
  {
    return this.startValue + (this.endValue - this.startValue) * this.value;
  }
  
  @Override
  public void compute()
  {
    this.changed = false;
    // A change of 1e-4 or less is treated as none.
    if ((this.startSet) && (this.endSet) && (Math.abs(this.endValue - this.startValue) > 1.0E-4D)) {
      this.changed = true;
    }
    this.computed = true;
  }
}
