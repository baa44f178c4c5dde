/*
 * Groups child animations so they run as one: start, seek and scale calls fan out to every child,
 * and applyAt drives each child against the shared output state, then raises the group's own start
 * and end callbacks from the children's combined flags. A bit mask records which properties were
 * set on the group itself; the duration bit decides whether getDuration returns the group's value
 * or the longest child duration. addAnimation keeps duration and endTime in step as children
 * arrive and marks the changed cache stale, so hasChanged polls the children again.
 */
package com.autonavi.amap.mapcore.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends BaseAnimation {
	/**
	 * Bits of the flags mask; each records that a group-level setter was called, or that some
	 * added child reported changing bounds or transformation.
	 */
	private static final int FLAG_START_TIME = 0x0008;
	private static final int FLAG_RESERVED = 0x0010;
	private static final int FLAG_DURATION = 0x0020;
	private static final int FLAG_BOUNDS = 0x0040;
	private static final int FLAG_TRANSFORM = 0x0080;
	private static final int FLAG_APPLY_AFTER = 0x0001;
	private static final int FLAG_APPLY_BEFORE = 0x0002;
	private static final int FLAG_REPEAT_MODE = 0x0004;
	@Override
	public BaseAnimation copy() throws CloneNotSupportedException {
		return this.deepCopy();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return this.deepCopy();
	}

	private int flags = 0;
	private ArrayList<BaseAnimation> children = new ArrayList<BaseAnimation>();
	private long endTime;
	/**
	 * Set by addAnimation; hasChanged then recomputes changedCache from the children once and
	 * clears it.
	 */
	private boolean needsRecheck;
	private boolean changedCache;
	/**
	 * restoreChildStartTimes does nothing while this is null.
	 */
	private long[] childStartTimes;
	/**
	 * Scratch state owned by this set and reset per child in applyAt; deepCopy gives each copy its
	 * own.
	 */
	private AnimationState tempState = new AnimationState();

	public AnimationSet(boolean isOnlyStartAfterCallback) {
		// The constructor argument is kept only as a bit in the mask.
		setFlag(FLAG_RESERVED, isOnlyStartAfterCallback);
		// Starts the set at 0 rather than the base default of UNSET_VALUE (-1).
		resetStart();
	}

	public AnimationSet deepCopy() throws CloneNotSupportedException {
		// super.copy gives fresh rects and states and rebinds the handler; the child list and
		// scratch state are then replaced so the copy shares neither with this set.
		AnimationSet copy = (AnimationSet) super.copy();
		copy.tempState = new AnimationState();
		copy.children = new ArrayList<BaseAnimation>();
		int size = children.size();
		ArrayList<BaseAnimation> children = this.children;
		for (int i = 0; i < size; i++) {
			BaseAnimation animation = children.get(i);
			// Each child is copied through its own copy, so nested sets are copied recursively.
			copy.children.add(animation.copy());
		}
		return copy;
	}

	private void setFlag(int flag, boolean value) {
		if (value)
			flags = flags | flag;
		else
			flags = flags & (~flag);
	}

	private void resetStart() {
		animationStart = 0L;
	}

	public void setApplyAfter(boolean val) {
		
		// The bit marks that the group value was set explicitly, whatever val is, and is not
		// cleared here; the same holds for the other setters below.
		flags = flags | FLAG_APPLY_AFTER;
		super.setApplyAfter(val);
	}

	public void setApplyBefore(boolean val) {
		
		flags = flags | FLAG_APPLY_BEFORE;
		super.setApplyBefore(val);
	}

	public void setRepeatMode(int val) {
		flags = flags | FLAG_REPEAT_MODE;
		super.setRepeatMode(val);
	}

	public void setStartTime(long startTimeMills) {
		flags = flags | FLAG_START_TIME;
		super.setStartTime(startTimeMills);
	}

	/**
	 * Returns the cached answer unless addAnimation marked it stale; a recheck stops at the first
	 * child whose hasChanged is true, and with no children the result is false.
	 */
	public boolean hasChanged() {
		if (needsRecheck) {
			changedCache = false;
			needsRecheck = false;

			int totalChildren = children.size();
			ArrayList<BaseAnimation> children = this.children;
			for (int i = 0; i < totalChildren; i++) {
				if (children.get(i).hasChanged()) {
					changedCache = true;
					break;
				}
			}
		}
		return changedCache;
	}

	public void setDuration(long durationMills) {
		flags = flags | FLAG_DURATION;
		super.setDuration(durationMills);
		// endTime counts from the set's own start offset, e.g. startTime 100 and duration 400 give
		// 500.
		endTime = startTime + duration;
	}

	public void startAt(long mills) {
		super.startAt(mills);
		int childCount = children.size();
		ArrayList<BaseAnimation> children = this.children;
		for (int i = 0; i < childCount; i++)
			children.get(i).startAt(mills);
	}

	/**
	 * Earliest child animationStart; with no children this is Long.MAX_VALUE.
	 */
	public long getAnimationStart() {
		long minTime = Long.MAX_VALUE;
		int childCount = children.size();
		ArrayList<BaseAnimation> children = this.children;
		for (int i = 0; i < childCount; i++) {
			minTime = Math.min(minTime, children.get(i).getAnimationStart());
		}
		return minTime;
	}

	public void seek(long seekTimeMills) {
		super.seek(seekTimeMills);
		ArrayList<BaseAnimation> tempChildren = children;
		for (int i = 0, childCount = tempChildren.size(); i < childCount; i++) {
			BaseAnimation baseAnimation = tempChildren.get(i);
			baseAnimation.seek(seekTimeMills);
		}
	}

	public long getDuration() {
		long maxDuration = 0;
		int childCount = children.size();
		ArrayList<BaseAnimation> children = this.children;
		// Once setDuration has been called the group value wins; otherwise the longest child
		// duration is returned, e.g. children of 300 and 800 give 800, and no children give 0.
		boolean durationSet = (flags & FLAG_DURATION) == FLAG_DURATION;

		if (durationSet) {
			maxDuration = duration;
		} else {
			for (int i = 0; i < childCount; i++) {
				maxDuration = Math.max(maxDuration, children.get(i)
						.getDuration());
			}
		}
		return maxDuration;
	}

	/**
	 * Longest child total duration, each already including its own offset and repeats; the set's
	 * own duration and repeat count are not applied, and no children give 0.
	 */
	public long getTotalDuration() {
		long totalDuration = 0;
		int childCount = children.size();
		ArrayList<BaseAnimation> children2 = children;
		for (int i = childCount - 1; i >= 0; i--) {
			BaseAnimation anim = children2.get(i);
			long tempDuration = anim.getTotalDuration();
			totalDuration = tempDuration > totalDuration ? tempDuration
					: totalDuration;
		}
		return totalDuration;
	}

	public boolean applyAt(long elapsedRealTime, AnimationState state) {
		int childCount = children.size();
		ArrayList<BaseAnimation> children = this.children;

		boolean changed = false;
		boolean started = false;
		boolean ended = true;
		AnimationState tempState = this.tempState;
		// state is cleared once and every child writes into it in reverse list order, so for a
		// property set by several children the first child in the list writes last and its value
		// remains.
		state.reset();
		for (int i = childCount - 1; i >= 0; i--) {
			BaseAnimation child = children.get(i);
			tempState.reset();
			// Each child is driven at this set's speed, which the child stores before its normal
			// frame step.
			boolean childChanged = child.applyAt(elapsedRealTime, state,
					getSpeed());
			// changed is true if any child changed, started if any child has started, ended only
			// if every child has ended, which is true when there are no children.
			changed = childChanged || changed;
			started = started || child.isStarted();
			ended = child.isEnded() && ended;
		}
		try {

			// onAnimationStart fires once, on the first frame in which any child has started.
			if (started && !this.started) {
				if (listener != null)
					listener.onAnimationStart();
				this.started = true;
			}

			// onAnimationEnd fires whenever the combined ended flag differs from the stored one,
			// in either direction.
			if (ended != this.ended) {
				if (listener != null)
					listener.onAnimationEnd();
				this.ended = ended;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return changed;
	}

	/**
	 * Scales only the children's offsets and durations; the set's own values stay as they are.
	 */
	public void scale(float scale) {
		ArrayList<BaseAnimation> tempChildren = children;
		for (int i = 0, childCount = tempChildren.size(); i < childCount; i++) {
			BaseAnimation child = tempChildren.get(i);
			child.scale(scale);
		}
	}
	
	@Override
	public void reset() {
		super.reset();
		// Runs after the base reset, giving each child its stored start time back when
		// childStartTimes exists.
		restoreChildStartTimes();
	}

	void restoreChildStartTimes() {
		if (childStartTimes != null) {
			ArrayList<BaseAnimation> children = this.children;
			for (int i = 0, childCount = children.size(); i < childCount; ++i) {
				BaseAnimation animation = children.get(i);
				animation.setStartTime(childStartTimes[i]);
			}
		}
	}

	public List<BaseAnimation> getAnimations() {
		// Returns the live list, so edits through it skip the flag and duration bookkeeping of
		// addAnimation.
		return children;
	}

	@Override
	public boolean changesBounds() {
		return (flags & FLAG_BOUNDS) == FLAG_BOUNDS;
	}

	@Override
	public boolean changesTransformation() {
		return (flags & FLAG_TRANSFORM) == FLAG_TRANSFORM;
	}
	
	public void clearChildren(){
		// Empties the list but leaves flags, duration and endTime as addAnimation last set them.
		children.clear();
	}

	/**
	 * Adds the wrapped core animation and ORs in its bounds and transformation bits.
	 */
	public void addAnimation(com.amap.api.maps.model.animation.Animation animation) {
		children.add(animation.animation);
		if ((flags & FLAG_BOUNDS) == 0 && animation.animation.changesBounds())
			flags |= FLAG_BOUNDS;
		if ((flags & FLAG_TRANSFORM) == 0 && animation.animation.changesTransformation())
			flags |= FLAG_TRANSFORM;
		// An explicit group duration only refreshes endTime; otherwise the first child defines
		// duration as its offset plus duration, e.g. 200 + 300 = 500, and later children push
		// endTime to the largest child end, e.g. a child ending at 900 with set startTime 0 gives
		// duration 900.
		if ((flags & FLAG_DURATION) == FLAG_DURATION) {
			endTime = startTime + duration;
		} else if (children.size() == 1) {
			duration = animation.animation.getStartTime() + animation.animation.getDuration();
			endTime = startTime + duration;
		} else {
			endTime = Math.max(endTime, animation.animation.getStartTime()
					+ animation.animation.getDuration());
			duration = endTime - startTime;
		}
		needsRecheck = true;
	}

}
