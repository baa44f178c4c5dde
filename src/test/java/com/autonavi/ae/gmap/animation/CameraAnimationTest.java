/*
 * Drives the map camera animations against an 800 by 600 GLMapState with a fixed centre. It checks
 * zoom, pan, rotation, tilt and fling results, and the easing curves. The animations read their
 * progress from SystemClock, which sleep advances under Robolectric, so a test sleeps and then
 * calls update or updateAnimation to sample a frame. runQueue hands one animation to an
 * AnimationManager and steps it until the queue is empty. The last test checks which listener the
 * manager reports when a queued gesture is replaced.
 */
package com.autonavi.ae.gmap.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.SystemClock;

import com.amap.api.maps.MapApi;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraAnimationTest {
    private static GLMapState state(float zoom) {
        GLMapState state = new GLMapState(800, 600);
        state.setZoom(zoom);
        state.setCenter(100000, 200000);
        // recalculate refreshes the screen mapping that screenToMapPoint reads after the zoom and
        // centre have been set; the zoom test calls it again before its second lookup.
        state.recalculate();
        return state;
    }

    private static Point mapPointAt(GLMapState state, int x, int y) {
        Point point = new Point();
        state.screenToMapPoint(x, y, point);
        return point;
    }

    private static IPoint center(GLMapState state) {
        IPoint center = IPoint.obtain();
        state.getCenter(center);
        return center;
    }

    /** Runs the queue frame by frame, 20 ms apart, until it is empty. */
    private static void runQueue(GLMapState state, AnimationBase animation) {
        AnimationManager manager = new AnimationManager();
        manager.addAnimation(animation, null);
        // 500 frames of 20 ms add up to 10 s, a cap that stops an animation that never ends from
        // looping for good; the assert below then fails instead.
        for (int frame = 0; frame < 500 && manager.size() > 0; frame++) {
            manager.updateAnimation(state);
            SystemClock.sleep(20);
        }
        assertEquals(0, manager.size());
    }

    @Test
    public void zoomIsClampedAndKeepsTheAnchor() {
        GLMapState state = state(10);
        // This is the map point under pixel (600, 450) before the zoom; after the zoom, that same
        // pixel must show it within 2 units.
        Point anchor = mapPointAt(state, 600, 450);
        ZoomAnimation zoom = new ZoomAnimation(300);
        // The target of 25 ends at 20, the clamped zoom asserted below.
        zoom.startZoom(25, 2, new Point(600, 450));
        runQueue(state, zoom);
        assertEquals(20f, state.getZoom(), 0f);
        state.recalculate();
        Point after = mapPointAt(state, 600, 450);
        assertEquals(anchor.x, after.x, 2);
        assertEquals(anchor.y, after.y, 2);
    }

    @Test
    public void zoomWithPauseHoldsThenReturns() {
        GLMapState state = state(10);
        GestureAnimation gesture = new GestureAnimation(1000);
        // At 500 ms the zoom is held at 15; by 1100 ms, past the 1000 ms duration, it has returned
        // to 12 and the gesture is done.
        gesture.startZoomWithPause(12, 15, 200);
        gesture.update(state);
        SystemClock.sleep(500);
        gesture.update(state);
        assertEquals(15f, state.getZoom(), 0f);
        SystemClock.sleep(600);
        gesture.update(state);
        assertEquals(12f, state.getZoom(), 0f);
        assertTrue(gesture.isDone());
    }

    @Test
    public void panRotateTheShortWayAndTilt() {
        GLMapState state = state(15);
        state.setRotateAngle(10);
        GestureAnimation gesture = new GestureAnimation(1000);
        // The centre moves from (100000, 200000) to (300000, 400000), so at 500 ms it is at
        // (200000, 300000).
        gesture.startTranslate(300000, 400000, 0);
        gesture.startRotate(300, 0);
        gesture.startTilt(45, 0);
        gesture.update(state);
        SystemClock.sleep(500);
        gesture.update(state);
        assertEquals(200000, center(state).x);
        assertEquals(300000, center(state).y);
        // 10 to 300 turns back through 0: halfway is -25, not 155
        assertEquals(-25f, state.getRotateAngle(), 0f);
        // Halfway from 0 to 45 is 22.5, which the state reports as 22.
        assertEquals(22f, state.getTilt(), 0f);
        SystemClock.sleep(600);
        gesture.update(state);
        assertEquals(300000, center(state).x);
        // The target of 300 is reported as -60, the same heading.
        assertEquals(-60f, state.getRotateAngle(), 0f);
        assertEquals(45f, state.getTilt(), 0f);

        GestureAnimation tooSteep = new GestureAnimation(1000);
        // A tilt target of 70 ends the gesture at its first update.
        tooSteep.startTilt(70, 0);
        tooSteep.update(state);
        assertTrue(tooSteep.isDone());
    }

    @Test
    public void flingAlongOneAxisMovesTheMap() {
        GLMapState state = state(20);
        FlingAnimation fling = new FlingAnimation(500, 400, 300);
        // 1200 px/s over 500 ms travels 300 px; the map follows the finger
        fling.startFling(1200, 0);
        runQueue(state, fling);
        // At zoom 20 here, the 300 px of travel move the centre 300 units, toward smaller x.
        assertEquals(100000 - 300, center(state).x);
        assertEquals(200000, center(state).y);
    }

    @Test
    public void scalarAndPointTweens() {
        ScalarAnimation scalar = new ScalarAnimation(400);
        // From 2 to 10 over 400 ms, a quarter of the way at 100 ms gives 2 + 0.25 × 8 = 4.
        scalar.startAnimation(2, 10, 0);
        PointAnimation point = new PointAnimation(400);
        // Axis 0 runs from 0 to 100 and axis 1 from 50 to 250, so a quarter of the way gives 25
        // and 50 + 0.25 × 200 = 100.
        point.startAnimation(0, 100, 50, 250, 0);
        SystemClock.sleep(100);
        // These value tweens are updated with a null map state.
        scalar.update(null);
        point.update(null);
        assertEquals(4f, scalar.getCurrentValue(), 0f);
        assertEquals(25f, point.getCurrent(0), 0f);
        assertEquals(100f, point.getCurrent(1), 0f);
        SystemClock.sleep(400);
        scalar.update(null);
        point.update(null);
        assertEquals(10f, scalar.getCurrentValue(), 0f);
        assertEquals(250f, point.getCurrent(1), 0f);
        assertTrue(scalar.isDone() && point.isDone());
    }

    @Test
    public void easingCurves() {
        SingleInterpolator interpolator = new SingleInterpolator();
        // Each row pairs an easing index with its value at progress 0.5 and factor 1; for example,
        // index 1 gives 0.25 and index 2 gives 1 - 0.5^2 = 0.75.
        float[][] expected = {{0, 0.5f}, {1, 0.25f}, {2, 0.75f}, {3, 0.5f}, {5, 1.125f}, {6, 0f}, {9, 0f}};
        for (float[] row : expected) {
            interpolator.setEasing((int) row[0], 1);
            interpolator.setProgress(0.5f);
            assertEquals("easing " + (int) row[0], row[1], interpolator.getValue(), 1e-4f);
        }
        interpolator.setEasing(4, 1);
        interpolator.setProgress(1);
        assertEquals(1f, interpolator.getValue(), 1e-3f);
        interpolator.setEasing(2, 1.2f);
        interpolator.setProgress(0.5f);
        // Factor 1.2 raises the exponent of easing 2 to 2.4, giving 1 - 0.5^2.4, about 0.81.
        assertEquals(1 - Math.pow(0.5, 2.4), interpolator.getValue(), 1e-4f);
    }

    @Test
    public void finishCallbackGetsTheLatestListener() {
        AnimationManager manager = new AnimationManager();
        List<MapApi.AnimationListener> done = new ArrayList<>();
        // The callback receives the listener of each animation that finishes.
        manager.setCallback(done::add);
        MapApi.AnimationListener first = new MapApi.AnimationListener() {
        };
        MapApi.AnimationListener second = new MapApi.AnimationListener() {
        };
        GestureAnimation zoomIn = new GestureAnimation(100);
        zoomIn.startZoom(12, 0);
        GestureAnimation zoomOut = new GestureAnimation(100);
        zoomOut.startZoom(8, 0);
        manager.addAnimation(zoomIn, first);
        // a pending gesture of the same kinds is replaced
        manager.addAnimation(zoomOut, second);
        // The queue holds only zoomOut, so the finish callback must report second and never first.
        assertEquals(1, manager.size());
        GLMapState state = state(10);
        // The first update starts the gesture; after 200 ms, past its 100 ms duration, the next
        // updates finish it and drop it from the queue.
        manager.updateAnimation(state);
        SystemClock.sleep(200);
        manager.updateAnimation(state);
        manager.updateAnimation(state);
        assertEquals(8f, state.getZoom(), 0f);
        assertEquals(0, manager.size());
        assertEquals(1, done.size());
        assertSame(second, done.get(0));
    }
}
