package com.amap.api.maps.model;

import com.amap.api.col.sln3.MercatorProjection;
import com.autonavi.amap.mapcore.DPoint;

/**
 * 保存一个坐标点及一个数值，数值为负时取默认值1.0
 */

public class WeightedLatLng {
	public static final double a = 1.0;
	public final LatLng c;
	public final double b;

	private DPoint d;

	public WeightedLatLng(LatLng center, double radius) {
	  if (center == null) {
	    throw new IllegalArgumentException("latLng can not null");
	  }
	  this.c = center;
	  // The converted centre is computed once here and returned by a().
	  this.d = MercatorProjection.toMapPoint(center);
	  // Negative and NaN radii become 1.0, while zero is kept. For example, -5 becomes 1.0.
	  if (radius >= 0) {
	    this.b = radius;
	  } else {
	    this.b = a;
	  }
	}

	public WeightedLatLng(LatLng center) {
	  this(center, a);
	}
	
	protected DPoint a() {
		return d;
	}
}
