/*
 * Changes the map's rotation by a relative angle. When centered is set, it only changes the
 * rotation, so the map turns about the current map center. Otherwise it anchors a screen pivot:
 * first it centers the map on the pivot's map point, then it rotates, then it shifts the center
 * back so that the pivot stays in place. Instances come from a bounded pool of 256, reached
 * through obtain() and recycle(). Inherited settings must be set after obtain(), because reuse
 * resets them.
 */
package com.autonavi.amap.mapcore.render;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.ae.gmap.pool.ObjectPools;
import com.autonavi.amap.mapcore.IPoint;

public class RotateAction extends MapAction {
	public int offsetX = 0;
	public int offsetY = 0;
	/**
	 * Added to the current rotation, so it is a delta.
	 */
	public float angle = 0;

	public RotateAction(int type, float angle, int offsetX, int offsetY) {
		super(type);

		init(type, angle, offsetX, offsetY);
		this.angle = angle;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	private static final ObjectPools.BoundedPool<RotateAction> POOL = new ObjectPools.BoundedPool<RotateAction>(
			256);

	public static RotateAction obtain(int type, float angle, int offsetX,
			int offsetY) {
		RotateAction actor = POOL.acquire();
		if (actor == null) {
			actor = new RotateAction(type, angle, offsetX, offsetY);
		} else {
			actor.reset();
			actor.init(type, angle, offsetX, offsetY);
		}
		return actor;
	}

	public void recycle() {
		POOL.release(this);
	}

	public static void clearPool() {
		POOL.clear();
	}

	private void init(int type, float angle, int offsetX, int offsetY) {
		setType(type);
		this.angle = angle;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public int getActionType() {
		// Type code 2, distinct from pan 0, bearing 1 and tilt 3.
		return 2;
	}

	@Override
	public void apply(GLMapState mapState) {
		IPoint turnedPivotPoint = null;
		IPoint pivotPoint = null;
		int pivotMapX = 0, pivotMapY = 0;
		// The target is read before the center moves, and it is always relative to the rotation at
		// the time of the call.
		float target = angle + mapState.getRotation();
		// Unlike BearingAction, centered skips pivot anchoring entirely instead of pivoting on the
		// screen middle.
		if (centered) {
			mapState.setRotation(target);
			mapState.recalculate();
		} else {
			int offX = offsetX;
			int offY = offsetY;
			if (hasPivot) {
				offX = pivotX;
				offY = pivotY;
			}
			// A pivot whose coordinates are both zero or negative is ignored, and the turn is
			// about the current center.
			if (offX > 0 || offY > 0) {
				pivotPoint = IPoint.obtain();
				turnedPivotPoint = IPoint.obtain();
				screenToMapPoint(mapState, offX, offY, pivotPoint);
				pivotMapX = pivotPoint.x;
				pivotMapY = pivotPoint.y;
				mapState.setMapCenter(pivotMapX, pivotMapY);
			}
			mapState.setRotation(target);
			mapState.recalculate();
			if (offX > 0 || offY > 0) {
				// move the center so that the pivot stays at the same map position
				screenToMapPoint(mapState, offX, offY, turnedPivotPoint);
				// The center sits on pivot p, so moving it by p - t returns the turned point t to
				// p; e.g. p (50,80), t (44,90) gives (56,70).
				mapState.setMapCenter(2 * pivotMapX - turnedPivotPoint.x,
						2 * pivotMapY - turnedPivotPoint.y);
				mapState.recalculate();
			}
			if (pivotPoint != null) {
				pivotPoint.recycle();
			}
			if (turnedPivotPoint != null) {
				turnedPivotPoint.recycle();
			}
		}
	}
}
