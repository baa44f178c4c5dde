package com.amap.api.maps.model;

import com.amap.api.col.sln3.MercatorProjection;
import com.autonavi.amap.mapcore.DPoint;

/**
 * 保存一个坐标点及一个数值，数值为负时取默认值1.0
 */

public class WeightedLatLng {
	public static final double DEFAULT_INTENSITY = 1.0;
	public final LatLng latLng;
	public final double intensity;

	/**
	 * Set only in the constructor. Nothing in this class reassigns it.
	 */
	private DPoint point;

	public WeightedLatLng(LatLng latLng, double intensity) {
	  // Null is rejected before the projection runs, so the point always comes from a real
	  // coordinate.
	  if (latLng == null) {
	    throw new IllegalArgumentException("latLng can not null");
	  }
	  this.latLng = latLng;
	  // The converted point is computed once here and returned by getPoint().
	  this.point = MercatorProjection.toMapPoint(latLng);
	  // Negative and NaN intensities become 1.0, while zero is kept. For example, -5 becomes 1.0.
	  if (intensity >= 0) {
	    this.intensity = intensity;
	  } else {
	    this.intensity = DEFAULT_INTENSITY;
	  }
	}

	public WeightedLatLng(LatLng latLng) {
	  this(latLng, DEFAULT_INTENSITY);
	}
	
	protected DPoint getPoint() {
		return point;
	}
}
