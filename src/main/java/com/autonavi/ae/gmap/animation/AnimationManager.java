/*
 * Queues map animations and advances them one at a time, oldest first, each time the render side
 * passes in a GLMapState. When the head animation reports done, it is removed and the registered
 * callback gets the stored listener. Adding a gesture can replace the last queued gesture that
 * animates the same channels.
 */
package com.autonavi.ae.gmap.animation;

import com.amap.api.maps.MapApi;
import com.autonavi.ae.gmap.GLMapState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnimationManager {
	/**
	 * Wrapped as a synchronized list and also guarded by synchronized methods, so additions and
	 * frame updates from different threads do not interleave.
	 */
	private List<AnimationBase> animations = Collections.synchronizedList(new ArrayList<>());
	private AnimationManager.AnimationCallback callback;
	/**
	 * Holds only the listener passed with the most recently added animation, and that is the one
	 * handed to the callback for any finished animation.
	 */
	private MapApi.AnimationListener listener;

	public void prepare() {
	}

	public synchronized void clear() {
		this.animations.clear();
	}

	public synchronized int size() {
		return this.animations.size();
	}

	/**
	 * Only the head is touched per call. On the call that finds it done, the callback fires and
	 * the head is removed without updating the next animation, so the next one starts on the
	 * following call. A null head is never removed.
	 */
	public synchronized void updateAnimation(GLMapState glMapState) {
		if (glMapState != null && this.animations.size() > 0) {
			AnimationBase animation = this.animations.get(0);
			if (animation != null) {
				if (animation.isDone()) {
					if (this.callback != null) {
						this.callback.onAnimationFinished(this.listener);
					}

					this.animations.remove(animation);
				} else {
					animation.update(glMapState);
				}

			}
		}
	}

	public void addAnimation(AnimationBase animation, MapApi.AnimationListener animationListener) {
		if (animation != null) {
			synchronized (this.animations) {
				// a new gesture of the same kind replaces the pending one
				if (!animation.isDone() && this.animations.size() > 0) {
					AnimationBase lastAnimation = this.animations.get(this.animations.size() - 1);
					// Replacement happens only when both are GestureAnimations with equal zoom,
					// rotate, tilt and translate flags and the new one is not translating.
					if (lastAnimation != null && animation instanceof GestureAnimation && lastAnimation instanceof GestureAnimation && ((GestureAnimation)animation).hasSameTypes((GestureAnimation)lastAnimation) && !((GestureAnimation)animation).translating) {
						this.animations.remove(lastAnimation);
					}
				}

				this.animations.add(animation);
				// Overwrites any earlier listener, even one whose animation is still queued.
				this.listener = animationListener;
			}
		}
	}

	public MapApi.AnimationListener getListener() {
		return this.listener;
	}

	public void setCallback(AnimationManager.AnimationCallback asyncAnimationCallback) {
		this.callback = asyncAnimationCallback;
	}

	public AnimationManager.AnimationCallback getCallback() {
		return this.callback;
	}

	public interface AnimationCallback {
		void onAnimationFinished(MapApi.AnimationListener listener);
	}
}
