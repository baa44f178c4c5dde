package com.autonavi.amap.mapcore.interfaces;

import com.autonavi.amap.mapcore.animation.BaseAnimation;

/**
 * Stand-in for the AMap engine's animation handle delegate (see README), behind the
 * AnimationHandle: it starts, stops and sets the engine animation it is made with
 * (com.autonavi.amap.mapcore.animation). The duration is in milliseconds; repeating means
 * repeating endlessly. Members carry their ProGuard names.
 */
public class IAnimation {
    private static int count;

    private final BaseAnimation animation;
    private final String id = "Animation" + ++count;

    public IAnimation(BaseAnimation animation) {
        this.animation = animation;
    }

    /** start */
    public void b() {
        animation.startNow();
    }

    /** stop */
    public void c() {
        animation.stop();
    }

    /** getId */
    public String d() {
        return id;
    }

    /** setDuration */
    public void a(float duration) {
        animation.setDuration((long) duration);
    }

    /** getDuration */
    public float e() {
        return animation.getDuration();
    }

    /** setRepeat */
    public void d(boolean repeat) {
        animation.setRepeatCount(repeat ? BaseAnimation.INFINITE_REPEAT : 0);
    }

    /** isRepeat */
    public boolean f() {
        return animation.getRepeatCount() == BaseAnimation.INFINITE_REPEAT;
    }

    /** equalsRemote */
    public boolean a(IAnimation other) {
        return other != null && id.equals(other.id);
    }

    /** hashCodeRemote */
    public int g() {
        return id.hashCode();
    }
}
