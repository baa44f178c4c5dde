/*
 * Two-axis interpolator that blends a start point toward an end point using the inherited eased
 * value. Setting either end marks the result stale. compute then decides whether there is any
 * distance to cover, and getCurrentX/Y give the blended point.
 */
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
  
  /**
   * Marks the state stale so the next isComplete call runs compute again.
   */
  public void setStart(float x, float y)
  {
    this.startX = x;
    this.startY = y;
    this.startSet = true;
    this.computed = false;
  }
  
  public void setEnd(float x, float y)
  {
    this.endX = x;
    this.endY = y;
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
    // With an overshooting easing such as type 5, value exceeds 1 and the point passes the end.
    return this.startX + (this.endX - this.startX) * this.value;
  }
  
  public float getCurrentY()
  {
    return this.startY + (this.endY - this.startY) * this.value;
  }
  
  /**
   * Either axis alone is enough: (0,0) to (0,0.5) counts as changed, but a difference of 1e-4 or
   * less on both axes does not.
   */
  @Override
  public void compute()
  {
    this.changed = false;
    if ((this.startSet) && (this.endSet))
    {
      float dx = this.endX - this.startX;
      float dy = this.endY - this.startY;
      if ((Math.abs(dx) > 1.0E-4D) || (Math.abs(dy) > 1.0E-4D)) {
        this.changed = true;
      }
    }
    this.computed = true;
  }
}
