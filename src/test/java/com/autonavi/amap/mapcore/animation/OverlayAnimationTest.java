/*
 * Tests drive overlay animations frame by frame with explicit millisecond timestamps, not a
 * running clock. Each test gives an animation a linear interpolator and a duration, calls startAt
 * with a start time, then calls applyAt with later times. It reads the interpolated values that
 * the animation writes into the shared AnimationState. Listener callbacks go through recorder()
 * into one StringBuilder, so a test can check when start and end fire by comparing a single
 * string. JUnit creates a new instance for each test, so the state and the event log start empty
 * every time.
 */
package com.autonavi.amap.mapcore.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.animation.LinearInterpolator;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayAnimationTest {
    private final StringBuilder events = new StringBuilder();
    private final AnimationState state = new AnimationState();

    /**
     * With a linear interpolator, each expected value is a straight fraction of elapsed time over
     * duration. For example, 200 of 400 ms gives half the distance from the start value to the end
     * value.
     */
    private <T extends BaseAnimation> T linear(T animation, long duration) {
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(duration);
        return animation;
    }

    /**
     * Each callback appends its word and a space, so both the order and the count of callbacks
     * show in one string, such as "start end ".
     */
    private Animation.AnimationListener recorder() {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                events.append("start ");
            }

            @Override
            public void onAnimationEnd() {
                events.append("end ");
            }
        };
    }

    /**
     * addAnimation takes the public Animation type, so a bare tween is stored in the wrapper's
     * animation field directly.
     */
    private static Animation wrap(BaseAnimation animation) {
        Animation wrapper = new Animation();
        wrapper.animation = animation;
        return wrapper;
    }

    @Test
    public void alphaRunsFromStartToEndWithListeners() {
        FloatTween alpha = linear(new FloatTween(0.2f, 1f), 400);
        alpha.setListener(recorder());
        alpha.startAt(1000);
        assertTrue(alpha.applyAt(1000, state));
        // At the start time the fraction is 0, so the from value 0.2 is written and the start
        // callback fires on this first frame.
        assertEquals(0.2, state.alpha, 1e-6);
        assertEquals("start ", events.toString());
        alpha.applyAt(1200, state);
        // 200 of 400 ms is half: 0.2 + 0.5 * (1 - 0.2) = 0.6.
        assertEquals(0.6, state.alpha, 1e-6);
        // the finishing frame still reports a change, the next one does not
        assertTrue(alpha.applyAt(1400, state));
        assertEquals(1.0, state.alpha, 1e-6);
        // By this frame, end has been reported exactly once.
        assertFalse(alpha.applyAt(1500, state));
        assertEquals("start end ", events.toString());
    }

    @Test
    public void translateMovesBetweenLatLngs() {
        LatLngTween move = linear(new LatLngTween(new LatLng(31.0, 121.0)), 100);
        move.setFrom(new LatLng(30.0, 120.0));
        move.startAt(0);
        move.applyAt(25, state);
        // 25 of 100 ms is a quarter: longitude 120 + 0.25 * 1 = 120.25 lands in x and latitude
        // 30.25 lands in y.
        assertEquals(120.25, state.x, 1e-9);
        assertEquals(30.25, state.y, 1e-9);
    }

    @Test
    public void rotateAndScale() {
        RotateAnimation rotate = linear(new RotateAnimation(0, 90, 0, 0, 0), 200);
        rotate.startAt(0);
        rotate.applyAt(100, state);
        // Both animations write into the same state, each to its own fields. Halfway through,
        // rotation is 45 of 90, x scale goes from 1 to 1.5, and y scale stays at 1.
        ScaleAnimation scale = linear(new ScaleAnimation(1, 2, 1, 1), 200);
        scale.startAt(0);
        scale.applyAt(100, state);
        assertEquals(45.0, state.rotation, 1e-6);
        assertEquals(1.5, state.scaleX, 1e-6);
        assertEquals(1.0, state.scaleY, 1e-6);
    }

    @Test
    public void setRunsItsChildrenOnOneClock() {
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(wrap(linear(new FloatTween(0, 1), 400)));
        set.addAnimation(wrap(linear(new RotateAnimation(0, 90, 0, 0, 0), 200)));
        set.setListener(recorder());
        // The set's duration is its longest child's duration: 400 against 200.
        assertEquals(400, set.getDuration());
        set.startAt(0);
        // Every child reads the set's clock. At 100 ms, alpha is 100/400 = 0.25 and rotation is
        // 100/200 of 90 = 45.
        set.applyAt(100, state);
        assertEquals(0.25, state.alpha, 1e-6);
        assertEquals(45.0, state.rotation, 1e-6);
        // The rotation child finished at 200 ms and holds 90, but end is not reported while the
        // 400 ms child still runs.
        set.applyAt(300, state);
        assertEquals(90.0, state.rotation, 1e-6);
        assertEquals("start ", events.toString());
        set.applyAt(400, state);
        assertEquals(1.0, state.alpha, 1e-6);
        assertEquals("start end ", events.toString());
    }

    @Test
    public void repeatReversesTheSecondRun() {
        FloatTween alpha = linear(new FloatTween(0, 1), 100);
        // One repeat means two runs of 100 ms each, 200 ms in all.
        alpha.setRepeatCount(1);
        alpha.setRepeatMode(BaseAnimation.REPEAT_REVERSE);
        alpha.setListener(recorder());
        alpha.startAt(0);
        // The first run is complete at 1.0, but no end is reported because a repeat remains.
        alpha.applyAt(100, state);
        assertEquals(1.0, state.alpha, 1e-6);
        assertEquals("start ", events.toString());
        // the second run starts at the next frame and plays backwards
        alpha.applyAt(100, state);
        // The second run began at the repeated 100 ms frame, so 150 is halfway through it played
        // backwards: 1 - 0.5 = 0.5.
        alpha.applyAt(150, state);
        assertEquals(0.5, state.alpha, 1e-6);
        // The reversed run reaches 0 at 200 ms, and only now does the end callback fire.
        alpha.applyAt(200, state);
        assertEquals(0.0, state.alpha, 1e-6);
        assertEquals("start end ", events.toString());
    }

    @Test
    public void seekCutsRepeatsThatWouldRunPastIt() {
        // one cycle ends at 500, a second at 1000: seeking to 700 leaves one cycle
        FloatTween alpha = linear(new FloatTween(0, 1), 500);
        alpha.setRepeatCount(1);
        alpha.seek(700);
        // The total duration is duration times (repeatCount + 1), so 500 * 1 = 500 after the cut.
        assertEquals(0, alpha.getRepeatCount());
        assertEquals(500, alpha.getTotalDuration());
    }
}
