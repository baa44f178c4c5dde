/*
 * Interpolates horizontal and vertical scale factors separately and writes them to state.scaleX
 * and state.scaleY.
 */
package com.autonavi.amap.mapcore.animation;

public class ScaleAnimation extends BaseAnimation {
	private int reservedH = 0;
	private int reservedI = 0;
	private int reservedJ = 0;
	private int reservedK = 0;
	private float fromScaleX;
	private float toScaleX;
	private float fromScaleY;
	private float toScaleY;
	private float padL = 0;
	private float padM = 0;

	public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
		fromScaleX = fromX;
		toScaleX = toX;
		fromScaleY = fromY;
		toScaleY = toY;
		padL = 0;
		padM = 0;
	}
	@Override
	protected void applyTransform(float interpolatedTime, AnimationState state) {
		float scaleX = 1.0f;
		float speed = getSpeed();

		// An axis whose from and to are both 1 stays exactly 1.0; otherwise it is linear, e.g. 1
		// to 2 at fraction 0.25 gives 1.25.
		if (fromScaleX != 1.0f || toScaleX != 1.0f)
			scaleX = fromScaleX + (toScaleX - fromScaleX) * interpolatedTime;

		float scaleY = 1.0f;
		if (fromScaleY != 1.0f || toScaleY != 1.0f)
			scaleY = fromScaleY + (toScaleY - fromScaleY) * interpolatedTime;

		float px = 0.0f;

		if (padL == 0.0f)
			px = padM;

		state.scaleX = scaleX;
		state.scaleY = scaleY;
	}
}
