/*
 * Tests apply map camera actions to a fresh GLMapState (an 800x600 screen, zoom 18, a fixed map
 * centre). Each result is checked by converting screen pixels back to map points with
 * screenToMapPoint. Actions come from static obtain factories and go back with recycle. The pan
 * test checks that the pool hands out the same object again with the new arguments, and that
 * clearPool empties it. The rotation and bearing tests check that the map point under the pivot
 * pixel stays under it after the turn.
 */
package com.autonavi.amap.mapcore.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Point;

import com.autonavi.ae.gmap.GLMapState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapActionTest {

    /**
     * Every call builds a new, identical state, so a second call serves as the untouched reference
     * to compare against.
     */
    private static GLMapState state() {
        GLMapState state = new GLMapState(800, 600);
        state.setZoom(18);
        state.setMapCenter(100000, 200000);
        state.recalculate();
        return state;
    }

    private static Point mapPointAt(GLMapState state, int x, int y) {
        Point point = new Point();
        state.screenToMapPoint(x, y, point);
        return point;
    }

    /**
     * Allows 8 map units of slack, because turning about a pivot goes through rounding to integer
     * points.
     */
    private static void assertNear(Point expected, Point actual) {
        assertEquals(expected.x, actual.x, 8);
        assertEquals(expected.y, actual.y, 8);
    }

    @Test
    public void panMovesTheCentreByTheOffsetAndIsPooled() {
        // Empties the pool first, so obtain makes a new object rather than reusing one left by
        // another test.
        PanAction.clearPool();
        GLMapState state = state();
        PanAction pan = PanAction.obtain(0, 30, -20);
        pan.width = 800;
        pan.height = 600;
        pan.apply(state);
        // After a pan of (30, -20) pixels, the screen centre (400, 300) shows what was at (370,
        // 320) before the pan.
        assertEquals(mapPointAt(state(), 400 - 30, 300 + 20), mapPointAt(state, 400, 300));
        assertEquals(0, pan.getActionType());

        pan.recycle();
        PanAction again = PanAction.obtain(5, 1, 2);
        // Recycling returns the object to the pool, and obtain hands it back. Width is reset to 0
        // from 800, and type and offset come from the new arguments.
        assertSame(pan, again);
        assertEquals(0, again.width);
        assertEquals(5, again.getType());
        assertEquals(1f, again.offsetX, 0f);
        again.recycle();
        PanAction.clearPool();
        // Once the pool is cleared, obtain can no longer return the recycled instance.
        assertNotSame(pan, PanAction.obtain(0, 0, 0));
    }

    @Test
    public void rotateTurnsAboutThePivot() {
        GLMapState state = state();
        Point pivot = mapPointAt(state, 600, 450);
        RotateAction rotate = RotateAction.obtain(0, 90, 0, 0);
        rotate.hasPivot = true;
        rotate.pivotX = 600;
        rotate.pivotY = 450;
        rotate.apply(state);
        assertEquals(90f, state.getRotation(), 0f);
        // The map point that was under pixel (600, 450) before the turn is still there after it.
        assertNear(pivot, mapPointAt(state, 600, 450));
        rotate.recycle();
    }

    @Test
    public void bearingTurnsAboutThePivot() {
        GLMapState state = state();
        Point pivot = mapPointAt(state, 600, 450);
        BearingAction bearing = BearingAction.obtain(0, 45, 0, 0);
        bearing.hasPivot = true;
        bearing.pivotX = 600;
        bearing.pivotY = 450;
        bearing.apply(state);
        assertEquals(45f, state.getBearing(), 0f);
        assertNear(pivot, mapPointAt(state, 600, 450));
        // The bearing action reports type 1, where the pan reported 0.
        assertEquals(1, bearing.getActionType());
        bearing.recycle();
    }

    @Test
    public void tiltIsClampedAndSnapsDownwardTiltsToForty() {
        GLMapState state = state();
        state.setTilt(70);
        // 70 - 20 would give 50, but the result is 40. In the next step, 45 - 10 gives a plain 35.
        TiltAction.obtain(3, -20).apply(state);
        assertEquals(40f, state.getTilt(), 0f);
        state.setTilt(45);
        TiltAction.obtain(3, -10).apply(state);
        assertEquals(35f, state.getTilt(), 0f);
        TiltAction.obtain(3, 60).apply(state);
        // 35 + 60 = 95 is clamped to 80.
        assertEquals(80f, state.getTilt(), 0f);
        TiltAction.obtain(3, -90).apply(state);
        // 80 - 90 = -10 is clamped to 0.
        assertEquals(0f, state.getTilt(), 0f);
    }
}
