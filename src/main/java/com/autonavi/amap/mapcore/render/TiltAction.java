/*
 * Adjusts the map tilt by a delta and writes back a clamped target before recalculating. Instances
 * are pooled (bound 256). In obtain(), init() runs on both new and reused instances.
 */
package com.autonavi.amap.mapcore.render;

import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.ae.gmap.pool.ObjectPools;

public class TiltAction extends MapAction {
	/**
	 * Relative change, added to the current tilt.
	 */
	public float delta = 0;

	public TiltAction(int type, float delta) {
		super(type);
		this.delta = delta;
	}

	private static final ObjectPools.BoundedPool<TiltAction> POOL = new ObjectPools.BoundedPool<TiltAction>(
			256);

	/**
	 * init() runs in both branches, so a new instance gets its type and delta set twice with the
	 * same values.
	 */
	public static TiltAction obtain(int type, float delta) {
		TiltAction actor = POOL.acquire();
		if (actor == null) {
			actor = new TiltAction(type, delta);
		} else {
			actor.reset();
		}
		actor.init(type, delta);
		return actor;
	}

	public void recycle() {
		POOL.release(this);
	}

	public static void clearPool() {
		POOL.clear();
	}

	private void init(int type, float delta) {
		setType(type);
		this.delta = delta;
	}

	@Override
	public int getActionType() {
		// Type code 3 among the four actions.
		return 3;
	}

	@Override
	public void apply(GLMapState mapState) {
		// The tilt is clamped to 0..80, and a downward tilt from above 40 that stays above 40
		// snaps to 40; e.g. 70 with delta -20 gives 40, 45 with -10 gives 35.
		float target = mapState.getTilt();
		target += delta;
		if (target < 0) {
			target = 0;
		} else if (target > 80f) {
			target = 80f;
		} else if (mapState.getTilt() > 40f) {
			if (target > 40f && mapState.getTilt() > target) {
				target = 40f;
			}
		}
		mapState.setTilt(target);

		// Recalculate so that later screen-to-map conversions see the new tilt.
		mapState.recalculate();
	}
}
