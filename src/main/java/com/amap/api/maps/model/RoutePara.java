package com.amap.api.maps.model;

/**
 * 保存类型序号（0-8）、模式序号（0-5）、两个坐标点和两段文字的参数类
 * 
 */
public class RoutePara {

	/**
	 * Starts at 0, which is inside the accepted range, so the getter always returns a value from 0
	 * to 8.
	 */
	private int drivingRouteStyle = 0;

	private int transitRouteStyle = 0;

	/**
	 * Points and names are stored as given, null included. Nothing here checks them.
	 */
	private LatLng startPoint;

	private LatLng endPoint;

	private String startName;

	private String endName;

	public int getDrivingRouteStyle() {
		return drivingRouteStyle;
	}

	public void setDrivingRouteStyle(int typeIndex) {
		// Values outside 0..8 are ignored and the previous value stays, starting at 0. For
		// example, setDrivingRouteStyle(9) changes nothing.
		if (typeIndex >= 0 && typeIndex < 9) {
			this.drivingRouteStyle = typeIndex;
		}
	}

	public int getTransitRouteStyle() {
		return transitRouteStyle;
	}

	public void setTransitRouteStyle(int modeIndex) {
		// Same rule as the driving style but the range is 0 to 5. For example,
		// setTransitRouteStyle(6) leaves the old value.
		if (modeIndex >= 0 && modeIndex < 6) {
			this.transitRouteStyle = modeIndex;
		}
	}

	public LatLng getStartPoint() {
		return startPoint;
	}

	public void setStartPoint(LatLng originPoint) {
		this.startPoint = originPoint;
	}

	public LatLng getEndPoint() {
		return endPoint;
	}

	public void setEndPoint(LatLng targetPoint) {
		this.endPoint = targetPoint;
	}

	/**
	 * getEndName() returns field endName and getStartName() returns field startName. The getters
	 * are not in the fields' order.
	 */
	public String getEndName() {
		return endName;
	}

	public void setEndName(String endName) {
		this.endName = endName;
	}

	public String getStartName() {
		return startName;
	}

	public void setStartName(String startName) {
		this.startName = startName;
	}

}
