/*
 * Rotates the map's bearing by a relative angle, optionally about a screen point that is kept over
 * the same map location while the map turns. Instances come from a bounded pool of 256. obtain()
 * either builds a new action or resets and refills a pooled one. recycle() hands it back. apply()
 * reads the pivot settings inherited from MapAction. A pooled action has those settings cleared by
 * reset() inside obtain(), so callers set them after obtain(), then call apply(), then recycle().
 */
package com.autonavi.amap.mapcore.render;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.ae.gmap.pool.ObjectPools;
import com.autonavi.amap.mapcore.IPoint;

/**
 * Same pivot-anchoring scheme as RotateAction, but it changes bearing instead of rotation.
 */
public class BearingAction extends MapAction {
	/**
	 * Added to the current bearing in applyAngle, so this is a delta, not an absolute bearing.
	 */
	public float angle = 0;
	/**
	 * Screen pivot used when hasPivot is false; if both coordinates are zero or negative, no pivot
	 * anchoring happens.
	 */
	public int offsetX = 0;
	public int offsetY = 0;

	public BearingAction(int type, float angle, int offsetX, int offsetY) {
		super(type);
		init(type, angle, offsetX, offsetY);
	}

	private static final ObjectPools.BoundedPool<BearingAction> POOL = new ObjectPools.BoundedPool<BearingAction>(
			256);

	/**
	 * Called again with different arguments, this may return a recycled instance; reset() followed
	 * by init() makes it indistinguishable from a new one.
	 */
	public static BearingAction obtain(int type, float angle, int offsetX,
			int offsetY) {
		BearingAction actor = POOL.acquire();
		if (actor == null) {
			actor = new BearingAction(type, angle, offsetX, offsetY);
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

	/**
	 * setType is needed because reset() zeroes the inherited type.
	 */
	private void init(int type, float angle, int offsetX, int offsetY) {
		setType(type);
		this.angle = angle;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public int getActionType() {
		// Action type codes in these classes: pan 0, bearing 1, rotate 2, tilt 3.
		return 1;
	}

	@Override
	public void apply(GLMapState mapState) {
		IPoint turnedPivotPoint = null;
		IPoint pivotPoint = null;
		int pivotMapX = 0, pivotMapY = 0;
		// With hasPivot set, the bearing turns about pivotX and pivotY, as in RotateAction.
		{
			int offX = hasPivot ? pivotX : offsetX;
			int offY = hasPivot ? pivotY : offsetY;
			// centered overrides both sources with the screen middle; e.g. width 1080, height 1920
			// gives pivot (540, 960).
			if (centered) {
				offX = width >> 1;
				offY = height >> 1;
			}
			if (offX > 0 || offY > 0) {
				pivotPoint = IPoint.obtain();
				turnedPivotPoint = IPoint.obtain();
				screenToMapPoint(mapState, offX, offY, pivotPoint);
				pivotMapX = pivotPoint.x;
				pivotMapY = pivotPoint.y;
				// Moving the center onto the pivot first makes the bearing turn happen about that
				// map point.
				mapState.setMapCenter(pivotMapX, pivotMapY);
			}
			applyAngle(mapState);
			if (offX > 0 || offY > 0) {
				// move the center so that the pivot stays at the same map position
				screenToMapPoint(mapState, offX, offY, turnedPivotPoint);
				// The center still sits on the pivot p, and the pivot's screen position now maps
				// to t, so the center is shifted by p - t to pull t back to p: p (100,200), t
				// (110,190) gives center (90,210).
				mapState.setMapCenter(2 * pivotMapX - turnedPivotPoint.x,
						2 * pivotMapY - turnedPivotPoint.y);
				mapState.recalculate();
			}
			// Both points are null when no pivot was used; otherwise both go back to the IPoint
			// pool.
			if (pivotPoint != null) {
				pivotPoint.recycle();
			}
			if (turnedPivotPoint != null) {
				turnedPivotPoint.recycle();
			}
		}

	}

	private void applyAngle(GLMapState mapState) {
		mapState.setBearing(this.angle + mapState.getBearing());
		// Recalculate before any later screenToMapPoint call, or the conversion would use the old
		// bearing.
		mapState.recalculate();
	}

}
