package com.amap.api.maps.model;

import com.autonavi.ae.gmap.gloverlay.b_2;
import com.autonavi.ae.gmap.gloverlay.e_2;

/**
 * 持有一个引擎overlay对象的包装类。
 */
public class ak {
	/**
	 * The overlay is only null-checked. The three entry points below do nothing with it or with
	 * their arguments.
	 */
	b_2 a = null;

	public ak(b_2 overlay) {
		this.a = overlay;
	}

	/**
	 * 更新overlay的入口，目前不做任何处理。
	 */
	public void a(int iLayerIndex, e_2[] pElements,
			boolean bCrossDateLine, long iZoomLevelRange, int iUpdateMode) {
		if (a != null) {
		}
	}

	/**
	 * 重置overlay的入口，目前不做任何处理。
	 */
	public void a() {
		if (a != null) {
		}
	}

	/**
	 * 释放overlay的入口，目前不做任何处理。
	 */
	public void b() {
		if (a != null) {
		}
	}
}
