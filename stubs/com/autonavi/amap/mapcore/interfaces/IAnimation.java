package com.autonavi.amap.mapcore.interfaces;

import com.autonavi.amap.mapcore.animation.BaseAnimation;

/**
 * Stand-in for the AMap engine's animation handle delegate (see README), behind the
 * AnimationHandle: it starts, stops and sets the engine animation it is made with
 * (com.autonavi.amap.mapcore.animation). The duration is in milliseconds; repeating means
 * repeating endlessly.
 */
public class IAnimation {
    private static int count;

    private final BaseAnimation animation;
    private final String id = "Animation" + ++count;

    public IAnimation(BaseAnimation animation) {
        this.animation = animation;
    }

    public void start() {
        animation.startNow();
    }

    public void stop() {
        animation.stop();
    }

    public String getId() {
        return id;
    }

    public void setDuration(float duration) {
        animation.setDuration((long) duration);
    }

    public float getDuration() {
        return animation.getDuration();
    }

    public void setRepeat(boolean repeat) {
        animation.setRepeatCount(repeat ? BaseAnimation.INFINITE_REPEAT : 0);
    }

    public boolean isRepeat() {
        return animation.getRepeatCount() == BaseAnimation.INFINITE_REPEAT;
    }

    public boolean equalsRemote(IAnimation other) {
        return other != null && id.equals(other.id);
    }

    public int hashCodeRemote() {
        return id.hashCode();
    }
}
