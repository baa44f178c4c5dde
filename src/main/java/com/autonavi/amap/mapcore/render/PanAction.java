/*
 * Pans the map by a screen offset. apply() finds the screen point that must become the new center
 * and converts it to map coordinates. It then moves the map center there and recalculates.
 * Instances come from a bounded pool of 1024 through obtain(), which is synchronized. They go back
 * to the pool through recycle().
 */
package com.autonavi.amap.mapcore.render;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.ae.gmap.pool.ObjectPools;
import com.autonavi.amap.mapcore.IPoint;

public class PanAction extends MapAction {

	public PanAction(int type, float offsetX, float offsetY) {
		super(type);
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		// Counts constructor calls only; a reuse from the pool does not increment it.
		instanceCount++;
	}

	static int instanceCount = 0;

	private static final ObjectPools.BoundedPool<PanAction> POOL = new ObjectPools.BoundedPool<PanAction>(
			1024);

	public static synchronized PanAction obtain(int type, float offsetX,
			float offsetY) {
		PanAction actor = POOL.acquire();
		if (actor == null) {
			actor = new PanAction(type, offsetX, offsetY);
		} else {
			actor.reset();
			actor.init(type, offsetX, offsetY);
		}
		return actor;
	}

	public void recycle() {
		POOL.release(this);
	}

	public static void clearPool() {
		POOL.clear();
	}

	public float offsetX = 0;
	public float offsetY = 0;

	private void init(int type, float offsetX, float offsetY) {
		setType(type);
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public int getActionType() {
		return 0;
	}

	@Override
	public void apply(GLMapState mapState) {
		// Offsets are truncated toward zero, so fractional drags below one pixel have no effect.
		final int offX = (int) offsetX;
		final int offY = (int) offsetY;
		// Starts from the screen middle, or from the pivot when hasPivot is set.
		float cx = width >> 1;
		float cy = height >> 1;

		if (hasPivot) {
			cx = pivotX;
			cy = pivotY;
		}
		// Subtracting the offset picks the point opposite the drag: on a 1080×1920 screen, offset
		// (100, -50) gives (440, 1010), and centering there makes the map appear to move by +100,
		// -50.
		cx -= offX;
		cy -= offY;
		IPoint center = IPoint.obtain();
		screenToMapPoint(mapState, (int) cx, (int) cy, center);
		mapState.setMapCenter(center.x, center.y);

		mapState.recalculate();
		// Recycled after the center is set, since setMapCenter received copies of its coordinates
		// as ints.
		center.recycle();
	}

}
