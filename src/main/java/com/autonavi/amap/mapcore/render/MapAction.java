package com.autonavi.amap.mapcore.render;

import com.autonavi.ae.gmap.BaseMapAction;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.IPoint;

/**
 * Base for pooled map gestures: width, height, centered, hasPivot and the pivot are filled in by
 * the caller before apply(), and reset() returns them to zero.
 */
public abstract class MapAction extends BaseMapAction {
	public int width = 0;
	public int height = 0;
	public boolean centered = false;
	public boolean hasPivot = false;
	public int pivotX;
	public int pivotY;
	private int type = 0;

	public abstract void apply(GLMapState mapState);

	public MapAction(int mType) {
		type = mType;
	}

	public void setType(int mType) {
		type = mType;
	}

	public void reset() {
		width = 0;
		height = 0;
		type = 0;
		centered = false;
		hasPivot = false;
		pivotX = 0;
		pivotY = 0;
	}

	protected void fillScreenPoint(GLMapState mapState, int geoX, int geoY,
			IPoint screen) {
		mapState.screenToMapPoint(geoX, geoY, screen);
	}

	/**
	 * The returned point comes from the IPoint pool; the caller owns it and should recycle it.
	 */
	protected IPoint newScreenPoint(GLMapState mapState, int geoX, int geoY) {
		IPoint iPoint = IPoint.obtain();
		mapState.screenToMapPoint(geoX, geoY, iPoint);
		return iPoint;
	}

	public int getType() {
		return type;
	}

	@Override
	public abstract int getActionType();

}
