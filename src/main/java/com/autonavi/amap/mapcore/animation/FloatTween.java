/*
 * Interpolates a float linearly and publishes it as state.alpha, e.g. 0.2 to 1.0 at fraction 0.5
 * gives 0.6.
 */
package com.autonavi.amap.mapcore.animation;

public class FloatTween extends BaseAnimation {
	public float fromValue = 0.0f;
	public float toValue = 1.0f;
	public float currentValue = 0.0f;

	public FloatTween(float fromV, float toV) {
		fromValue = fromV;
		toValue = toV;
	}

	@Override
	protected void applyTransform(float interpolatedTime, AnimationState state) {
		currentValue = fromValue + (toValue - fromValue) * interpolatedTime;
		state.alpha = currentValue;
	}
}
