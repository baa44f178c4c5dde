package com.autonavi.ae.gmap.animation;

/**
 * Stand-in for the AMap engine's base of map camera animations: duration, clock and the
 * finished flag the subclasses keep; update(state) advances one frame.
 */
public abstract class AnimationBase {
    int duration;
    long startTime;
    long elapsed;
    boolean finished;

    boolean isDone() {
        return finished;
    }

    public boolean isFinished() {
        return finished;
    }

    public abstract void update(Object state);
}
