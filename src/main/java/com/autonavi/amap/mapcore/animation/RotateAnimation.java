/*
 * Interpolates an angle linearly and writes it to state.rotation, e.g. 0 to 90 degrees at fraction
 * 0.5 gives 45; only the two angles given to the constructor shape the result.
 */
package com.autonavi.amap.mapcore.animation;

public class RotateAnimation extends BaseAnimation {
	public float fromValue = 0.0f;
	public float toValue = 1.0f;
	public float currentValue = 0.0f;
	private float pivotX;
	private float pivotY;
	private float padA = 0;
	private float padB = 0;

	public RotateAnimation(float fromDegree, float toDegree, float pivotX, float pivotY, float pivotZ) {
		fromValue = fromDegree;
		toValue = toDegree;
	}

	@Override
	protected void applyTransform(float interpolatedTime, AnimationState state) {
		float rotation = fromValue + (toValue - fromValue) * interpolatedTime;
		float speed = getSpeed();
		currentValue = rotation;
		float px = 0.0f;

		if (pivotX == 0.0f)
			px = pivotY;

		state.rotation = rotation;
	}
}
