/*
 * Base of the map animations: it holds timing (start offset, duration, repeat count and mode,
 * speed), the interpolator and listener, and turns a frame time into a fraction that subclasses
 * apply to an AnimationState through applyTransform. startAt arms the animation at a time base;
 * applyAt is then called per frame to compute progress, fire start and end callbacks, handle
 * repeats and report whether the frame changed anything. Callbacks run directly on the calling
 * thread, or are posted to the front of a Handler's queue when one is set. seek and scale rewrite
 * the timing in place.
 */
package com.autonavi.amap.mapcore.animation;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

public class BaseAnimation implements Cloneable {

	public final static int INFINITE_REPEAT = -1;
	public final static int REPEAT_RESTART = 1;
	public final static int REPEAT_REVERSE = 2;
	public static final int UNSET_VALUE = -1;
	public static final int SIZE_ABSOLUTE = 0;
	public static final int SIZE_RELATIVE_WIDTH = 1;
	public static final int SIZE_RELATIVE_HEIGHT = 2;
	public static final int ORIENT_HORIZONTAL = 0;
	public static final int ORIENT_VERTICAL = 1;
	public static final int NO_LIMIT = -1;

	boolean ended = false;

	boolean started = false;

	boolean reversed = false;

	boolean running = false;

	boolean applyBefore = true;
	boolean applyAfter = false;
	boolean clamp = false;
	/**
	 * Frame-time base; UNSET_VALUE makes the next applyAt take its frame time as the base, and
	 * finish sets Long.MIN_VALUE.
	 */
	long animationStart = UNSET_VALUE;

	long duration = 500;

	/**
	 * Offset added to animationStart, not an absolute time.
	 */
	long startTime;

	com.amap.api.maps.model.animation.Animation.AnimationListener listener;

	/**
	 * A negative count is stored as -1; applyAt ends the animation when repeatIndex equals it.
	 */
	int repeatCount = 0;

	int repeatIndex = 0;

	int repeatMode = REPEAT_RESTART;
	Interpolator interpolator;
	private float speed = 1.0f;

	private boolean autoReverse = false;

	/**
	 * Together with finishPending, makes applyAt report one more change after the last frame
	 * finishes.
	 */
	private boolean notFinished = true;

	private boolean finishPending = true;
	private Handler handler;
	private Runnable runnable;
	private Runnable endRunnable;
	private int fillBefore;
	private int fillAfter;

	/**
	 * lastRect and currentRect carry the covered region across updateRect calls.
	 */
	RectF lastRect = new RectF();

	RectF currentRect = new RectF();

	AnimationState currentState = new AnimationState();

	AnimationState initialState = new AnimationState();
	private Runnable cancelRunnable;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return this.copy();
	}

	public BaseAnimation() {
		try {
			// initDefaults is overridable; a failure there is printed and the object is still
			// built.
			initDefaults();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * A shallow clone shares the rects and states with the source, so fresh instances are made
	 * here; listener, interpolator and handler stay shared, but the copy's callbacks read its own
	 * listener.
	 */
	public BaseAnimation copy() throws CloneNotSupportedException {
		BaseAnimation copy = (BaseAnimation) super.clone();
		// handler is nulled first so setHandler sees null and builds new runnables bound to the
		// copy, then stores the source handler.
		copy.handler = null;
		copy.setHandler(handler);
		copy.lastRect = new RectF();
		copy.currentRect = new RectF();
		copy.currentState = new AnimationState();
		copy.initialState = new AnimationState();
		return copy;
	}

	/**
	 * Rewinds repeat and finish state and drops the handler, so callbacks run directly until
	 * setHandler is called again; started, ended and animationStart are left for startAt.
	 */
	public void reset() {
		lastRect.setEmpty();
		initialState.reset();
		running = false;
		reversed = false;
		repeatIndex = 0;
		notFinished = true;
		finishPending = true;
		handler = null;
	}

	private void onReset() {
	}

	/**
	 * Fires the end callback once if started and not ended, then clears both pending flags so no
	 * extra finishing change remains pending.
	 */
	public void finish() {
		if (started && !ended) {
			notifyEnd();
			ended = true;
		}
		animationStart = Long.MIN_VALUE;
		finishPending = false;
		notFinished = false;
	}

	public void stop() {
		if (started && !ended) {
			ended = true;
			notifyEnd();
		}
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * The four arguments are not used; it resets and marks running.
	 */
	public void begin(int i, int j, int k, int l) {
		reset();
		running = true;

	}

	public void setHandler(Handler handler) {
		// Runnables are built only while no handler is set; they read this object's listener when
		// they run, so a later setListener still takes effect.
		if (this.handler == null) {
			runnable = new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						try {
							listener.onAnimationStart();
						} catch (Throwable throwable) {
							throwable.printStackTrace();
						}
					}
				}
			};
			endRunnable = new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						try {
							listener.onAnimationEnd();
						} catch (Throwable throwable) {
							throwable.printStackTrace();
						}
					}

				}
			};
		}
		this.handler = handler;

	}

	public void setInterpolator(Context context, int resID) {
		setInterpolator(AnimationUtils.loadInterpolator(context, resID));
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	public void setStartTime(long startTimeMills) {
		startTime = startTimeMills;
	}

	public void setDuration(long durationMills) {
		if (durationMills < 0) {
			durationMills = 0L;
		}
		duration = durationMills;
	}

	/**
	 * If the animation starts after the seek time it collapses to zero length there; otherwise its
	 * end is cut to the seek time, e.g. start 100, duration 500, seek 400 gives duration 300. The
	 * repeat count is then lowered to whole spans that fit minus one, e.g. an infinite count with
	 * start 100, duration 300 and seek 1200 becomes 1200/400 - 1 = 2.
	 */
	public void seek(long seekTimeMills) {
		if (startTime > seekTimeMills) {
			startTime = seekTimeMills;
			duration = 0;
			repeatCount = 0;
		} else {
			long endTime = duration + startTime;
			if (endTime > seekTimeMills) {
				endTime = seekTimeMills;
				duration = endTime - startTime;
			}

			if (duration <= 0) {
				duration = 0;
				repeatCount = 0;
			} else {
				if (repeatCount < 0 || repeatCount > seekTimeMills
						|| (repeatCount + 1) * endTime > seekTimeMills) {

					repeatCount = (int) (seekTimeMills / endTime) - 1;
					if (repeatCount < 0) {
						repeatCount = 0;
					}
				}
			}
		}
	}

	public void scale(float scale) {
		// Compound assignment truncates to long, e.g. factor 2 turns offset 100 and duration 300
		// into 200 and 600.
		duration *= scale;
		startTime *= scale;
	}

	public void startAt(long mills) {
		animationStart = mills;
		ended = false;
		started = false;
		reversed = false;
		repeatIndex = 0;
		notFinished = true;
	}

	public void cancel() {
		// UNSET_VALUE makes the next applyAt frame the new start rather than stopping the
		// animation.
		startAt(UNSET_VALUE);
	}

	public void startNow() {
		startAt(AnimationUtils.currentAnimationTimeMillis());
	}

	public void setRepeatMode(int repeatMode) {
		this.repeatMode = repeatMode;
	}

	public void setRepeatCount(int repeatCount) {
		if (repeatCount < 0)
			repeatCount = -1;
		this.repeatCount = repeatCount;
	}

	public boolean isClamp() {
		return clamp;
	}

	public void setClamp(boolean clamp) {
		this.clamp = clamp;
	}

	public void setApplyBefore(boolean apply) {
		this.applyBefore = apply;
	}

	public void setApplyAfter(boolean apply) {
		this.applyAfter = apply;
	}

	public void setFillBefore(int fill) {
		this.fillBefore = fill;
	}

	public void setFillAfter(int fill) {
		this.fillAfter = fill;
	}

	protected float getSpeed() {
		return speed;
	}

	public void setAutoReverse(boolean reverse) {
		autoReverse = reverse;
	}

	public Interpolator getInterpolator() {
		return interpolator;
	}

	public long getAnimationStart() {
		return animationStart;
	}

	public long getDuration() {
		return duration;
	}

	public long getStartTime() {
		return startTime;
	}

	public int getRepeatMode() {
		return repeatMode;
	}

	public int getRepeatCount() {
		return repeatCount;
	}

	public boolean isApplyBefore() {
		return applyBefore;
	}

	public boolean isApplyAfter() {
		return applyAfter;
	}

	public int getFillBefore() {
		return fillBefore;
	}

	public int getFillAfter() {
		return fillAfter;
	}

	public boolean isAutoReverse() {
		return autoReverse;
	}

	public boolean changesBounds() {
		return true;
	}

	public boolean changesTransformation() {
		return true;
	}

	public boolean hasChanged() {
		return false;
	}

	public void setListener(com.amap.api.maps.model.animation.Animation.AnimationListener listener) {
		this.listener = listener;
	}

	protected void initDefaults() {
		if (interpolator == null)
			interpolator = new AccelerateDecelerateInterpolator();
	}

	public long getTotalDuration() {
		// The offset counts in every repeat, e.g. offset 100, duration 400 and repeatCount 2 give
		// 1500; a count of -1 gives 0.
		return (getStartTime() + getDuration()) * (getRepeatCount() + 1);
	}

	public boolean applyAt(long elapsedRealtime, AnimationState state) {
		// An unset base is taken from the current frame, which is also how each repeat restarts.
		if (UNSET_VALUE == animationStart) {
			animationStart = elapsedRealtime;
		}

		long startTimeMills = getStartTime() + animationStart;
		long durationMills = duration;

		float interpolatedTime;

		// Zero duration jumps from 0 to 1 at animationStart; otherwise progress is time past base
		// plus offset over duration, e.g. base 1000, offset 100, duration 400 and frame 1300 give
		// 0.5.
		if (0 == durationMills) {
			if (elapsedRealtime < animationStart)
				interpolatedTime = 0.0F;
			else
				interpolatedTime = 1.0F;
		} else
			interpolatedTime = (float) (elapsedRealtime - startTimeMills)
					/ durationMills;
		boolean finished = interpolatedTime >= 1.0f;

		notFinished = !finished;

		// Without clamp the fraction is limited to 0..1 here, so the test below always passes;
		// with clamp it stays raw for the test and is limited afterwards.
		if (!clamp) {
			interpolatedTime = Math.max(Math.min(interpolatedTime, 1.0f), 0.0f);
		}
		if ((interpolatedTime >= 0.0f || applyBefore)
				&& (interpolatedTime <= 1.0f || applyAfter)) {
			if (!started) {
				try {
					notifyStart();
				} catch (Throwable e) {
					e.printStackTrace();
				}
				started = true;
			}
			if (clamp) {
				interpolatedTime = Math.max(
						Math.min(interpolatedTime, 1.0f), 0.0f);
			}
			if (reversed) {
				// Plays the pass backwards, e.g. 0.25 becomes 0.75.
				interpolatedTime = 1.0f - interpolatedTime;
			}
			float interpolation = interpolator
					.getInterpolation(interpolatedTime);
			applyTransform(interpolation, state);
		}

		// When repeatIndex has reached repeatCount the end callback fires once; otherwise the base
		// is cleared so the next frame restarts the pass, flipping direction in REPEAT_REVERSE
		// mode. repeatIndex advances only for positive counts, so -1 repeats without end.
		if (finished) {
			if (repeatCount == repeatIndex) {
				if (!ended) {
					ended = true;
					notifyEnd();
				}
			} else {
				if (repeatCount > 0) {
					repeatIndex += 1;
				}
				if (repeatMode == REPEAT_REVERSE) {
					reversed = !reversed;
				}
				animationStart = -1;
				notFinished = true;
			}
		}

		// report one extra change right after finishing
		boolean returnValue = notFinished;
		if ((!notFinished) && finishPending) {
			finishPending = false;
			returnValue = true;
		}
		return returnValue;
	}

	/**
	 * With a handler the callback is posted to the front of its queue and runs later on that
	 * handler's thread, not inside applyAt.
	 */
	private void notifyStart() {
		if (listener != null) {
			if (handler == null) {
				listener.onAnimationStart();
			} else {
				handler.postAtFrontOfQueue(runnable);
			}
		}
	}
	private void notifyEnd() {
		if (listener != null) {
			if (handler == null) {
				listener.onAnimationEnd();
			} else {
				handler.postAtFrontOfQueue(endRunnable);
			}
		}
	}

	public boolean applyAt(long time, AnimationState out, float speed) {
		// Stores speed for getSpeed in subclasses, then runs the normal frame step.
		this.speed = speed;
		return applyAt(time, out);
	}

	protected boolean isStarted() {
		return started;
	}

	public boolean isEnded() {
		return ended;
	}

	protected void applyTransform(float interpolatedTime, AnimationState state) {
	}

	protected float resolveSize(int type, float value, int size, int parentSize) {
		// Relative width multiplies by size and relative height by parentSize; any other type
		// returns value unchanged.
		switch (type) {
		case SIZE_ABSOLUTE:
			return value;
		case SIZE_RELATIVE_WIDTH:
			return value * size;
		case SIZE_RELATIVE_HEIGHT:
			return value * parentSize;
		}
		return value;
	}

	/**
	 * Maps the bounds through the matrix, grows them by one pixel per side, and returns in region
	 * their union with the previous rect, so it covers both areas; the mapped rect becomes
	 * lastRect for the next call.
	 */
	public void updateRect(int left, int top, int right, int bottom,
			RectF region, Transformation transformation) {
		RectF currentRect = this.currentRect;
		RectF lastRect = this.lastRect;
		region.set(left, top, right, bottom);
		transformation.getMatrix().mapRect(region);
		region.inset(-1.0f, -1.0f);
		currentRect.set(region);
		region.union(lastRect);
		lastRect.set(currentRect);
	}

	/**
	 * Seeds lastRect with the start bounds grown by one pixel and, when applyBefore is set, writes
	 * the fraction-0 transform into initialState; interpolator must be non-null here.
	 */
	public void setInitialBounds(int left, int top, int right, int bottom) {
		RectF region = lastRect;
		region.set(left, top, right, bottom);
		region.inset(-1.0f, -1.0f);
		if (applyBefore) {
			applyTransform(interpolator.getInterpolation(0.0f), initialState);
		}
	}
}
