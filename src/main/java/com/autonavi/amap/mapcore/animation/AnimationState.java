/*
 * Per-frame output of position, alpha, rotation and scale; NaN marks a property no animation
 * wrote, and reset restores NaN everywhere.
 */
package com.autonavi.amap.mapcore.animation;

public class AnimationState {
	public double x = Double.NaN;
	public double y = Double.NaN;
	public double alpha = Double.NaN;
	public double rotation = Double.NaN;
	public double scaleX = Double.NaN;
	public double scaleY = Double.NaN;

	public void reset() {
		x = Double.NaN;
		y = Double.NaN;
		alpha = Double.NaN;
		scaleX = Double.NaN;
		scaleY = Double.NaN;
		rotation = Double.NaN;
	}
}
