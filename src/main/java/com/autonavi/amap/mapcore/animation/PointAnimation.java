/*
 * Holds a LatLng and writes nothing to the state, so applying it only advances timing and
 * callbacks.
 */
package com.autonavi.amap.mapcore.animation;

import com.amap.api.maps.model.LatLng;

public class PointAnimation extends BaseAnimation {
	public LatLng point;

	public PointAnimation(LatLng p) {
		point = p;
	}

	@Override
	protected void applyTransform(float interpolatedTime, AnimationState state) {
		
	}
}
