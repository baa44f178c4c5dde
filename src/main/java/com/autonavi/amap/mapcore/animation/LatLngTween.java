/*
 * Moves a point linearly from setFrom's position to the constructor's target, writing longitude to
 * state.x and latitude to state.y; the start stays 0,0 until setFrom is called.
 */
package com.autonavi.amap.mapcore.animation;

import com.amap.api.maps.model.LatLng;

public class LatLngTween extends BaseAnimation {
	public double startX = 0.0;
	public double startY = 0.0;
	public double endX = 0.0;
	public double endY = 0.0;
	public double currentX = 0.0;
	public double currentY = 0.0;

	public LatLngTween(LatLng latlng) {
		endX = latlng.longitude;
		endY = latlng.latitude;
	}

	public void setFrom(LatLng initial) {
		startX = initial.longitude;
		startY = initial.latitude;
	}

	@Override
	protected void applyTransform(float interpolatedTime, AnimationState state) {
		currentX = startX;
		currentY = startY;
		// An unchanged axis keeps the start value exactly instead of computing it.
		if (startX != endX) {
			currentX = startX + (endX - startX) * interpolatedTime;
		}
		if (startY != endY) {
			currentY = startY + (endY - startY) * interpolatedTime;
		}
		state.x = currentX;
		state.y = currentY;
	}

}
