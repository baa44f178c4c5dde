/*
 * Base class for the map actions. It holds the screen size, the centered and pivot settings and a
 * type value. Each subclass reads these in apply() to change a GLMapState. reset() returns these
 * base fields to their defaults so that a pooled instance can be reused.
 */
package com.autonavi.amap.mapcore.render;

import com.autonavi.ae.gmap.BaseMapAction;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.IPoint;

public abstract class MapAction extends BaseMapAction {
	public int width = 0;
	public int height = 0;
	public boolean centered = false;
	public boolean hasPivot = false;
	public int pivotX;
	public int pivotY;
	/**
	 * Cleared to 0 by reset(); subclasses restore it through setType in their init.
	 */
	private int type = 0;

	public abstract void apply(GLMapState mapState);

	public MapAction(int type) {
		this.type = type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Only base fields are cleared; subclass fields are overwritten by the subclass's own init.
	 */
	public void reset() {
		width = 0;
		height = 0;
		type = 0;
		centered = false;
		hasPivot = false;
		pivotX = 0;
		pivotY = 0;
	}

	protected void screenToMapPoint(GLMapState mapState, int screenX, int screenY,
			IPoint mapPoint) {
		mapState.screenToMapPoint(screenX, screenY, mapPoint);
	}

	/**
	 * The returned point comes from the IPoint pool; the caller is responsible for recycling it.
	 */
	protected IPoint newMapPoint(GLMapState mapState, int screenX, int screenY) {
		IPoint iPoint = IPoint.obtain();
		mapState.screenToMapPoint(screenX, screenY, iPoint);
		return iPoint;
	}

	public int getType() {
		return type;
	}

	@Override
	public abstract int getActionType();

}
