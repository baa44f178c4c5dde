/*
 * Holds a BaseRouteOverlay reference given at construction. addRouteItem, removeRouteName and
 * remove each test it for null and take no further action, so calling them changes no state.
 */
package com.amap.api.maps.model;

import com.autonavi.ae.gmap.gloverlay.BaseRouteOverlay;
import com.autonavi.ae.gmap.gloverlay.GLRouteProperty;

/**
 * 持有一个引擎overlay对象的包装类。
 */
public class RouteOverlay {
	BaseRouteOverlay overlay = null;

	public RouteOverlay(BaseRouteOverlay overlay) {
		this.overlay = overlay;
	}

	/**
	 * 更新overlay的入口，目前不做任何处理。
	 */
	public void addRouteItem(int iLayerIndex, GLRouteProperty[] pElements,
			boolean bCrossDateLine, long iZoomLevelRange, int iUpdateMode) {
		if (overlay != null) {
		}
	}

	/**
	 * 重置overlay的入口，目前不做任何处理。
	 */
	public void removeRouteName() {
		if (overlay != null) {
		}
	}

	/**
	 * 释放overlay的入口，目前不做任何处理。
	 */
	public void remove() {
		if (overlay != null) {
		}
	}
}
