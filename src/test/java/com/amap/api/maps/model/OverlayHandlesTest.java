/*
 * Exercises the map overlay handles (Marker, Polygon, Polyline, Text, MultiPointOverlay and
 * AnimationHandle) over engine delegates that are all built on the shared layer list, so a test
 * can see an overlay leave it. Setters are checked through getters, and remove and destroy are
 * checked on the layer and on the icon bitmaps. Animation tests wrap engine tweens with a linear
 * interpolator and a 100 ms duration. They drive these tweens by advancing the main looper or by
 * calling applyAt, and the listener logs its calls into events.
 */
package com.amap.api.maps.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.animation.AnimationState;
import com.autonavi.amap.mapcore.animation.BaseAnimation;
import com.autonavi.amap.mapcore.animation.FloatTween;
import com.autonavi.amap.mapcore.animation.LatLngTween;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.autonavi.amap.mapcore.interfaces.IMultiPointOverlay;
import com.autonavi.amap.mapcore.interfaces.IPolygon;
import com.autonavi.amap.mapcore.interfaces.IPolyline;
import com.autonavi.amap.mapcore.interfaces.IText;
import com.autonavi.amap.mapcore.interfaces.IAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OverlayHandlesTest {
    /**
     * Every delegate in a test is built on this list; JUnit makes a new instance for each test, so
     * the list starts empty every time.
     */
    private final List<Object> layer = new ArrayList<Object>();
    /**
     * Collects the start and end notices from recorder() as space-separated words.
     */
    private final StringBuilder events = new StringBuilder();

    private static BitmapDescriptor icon() {
        // A real 4x4 bitmap lets the tests watch isRecycled change after destroy.
        return new BitmapDescriptor(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }

    /**
     * Linear timing over 100 ms makes the in-between values easy to predict: 50 ms into a tween it
     * is half done.
     */
    private Animation animation(BaseAnimation engineAnimation) {
        engineAnimation.setInterpolator(new LinearInterpolator());
        engineAnimation.setDuration(100);
        Animation animation = new Animation();
        // The engine animation is stored in the handle's animation field, which the marker and
        // AnimationHandle drive.
        animation.animation = engineAnimation;
        return animation;
    }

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

    @Test
    public void markerKeepsWhatItIsGivenAndLeavesTheMap() {
        IMarker delegate = new IMarker(layer, new MarkerOptions());
        Marker marker = new Marker(delegate);
        // The second marker starts at z-index 5, so setToTop has something to rise above.
        Marker other = new Marker(new IMarker(layer, new MarkerOptions().zIndex(5f)));
        marker.setPosition(new LatLng(39.9, 116.4));
        marker.setTitle("Tiananmen");
        marker.setSnippet("Beijing");
        ArrayList<BitmapDescriptor> frames = new ArrayList<BitmapDescriptor>(Arrays.asList(icon(), icon()));
        marker.setIcons(frames);
        BitmapDescriptor icon = icon();
        marker.setIcon(icon);
        marker.setAnchor(0.2f, 0.8f);
        marker.setRotateAngle(45f);
        marker.setAlpha(0.5f);
        marker.setToTop();
        assertEquals(new LatLng(39.9, 116.4), marker.getPosition());
        assertEquals("Tiananmen", marker.getTitle());
        assertEquals("Beijing", marker.getSnippet());
        assertSame(frames, marker.getIcons());
        assertEquals(0.2f, marker.getAnchorU(), 0f);
        assertEquals(0.8f, marker.getAnchorV(), 0f);
        assertEquals(45f, marker.getRotateAngle(), 0f);
        assertEquals(0.5f, marker.getAlpha(), 0f);
        // The z-index after setToTop is one above the other marker's 5.
        assertEquals("set to top: above the other marker", 6f, marker.getZIndex(), 0f);
        // Equality and hash code follow the delegate, so two Marker wrappers over one delegate are
        // equal.
        assertEquals(new Marker(delegate), marker);
        assertEquals(new Marker(delegate).hashCode(), marker.hashCode());
        assertNotEquals(other, marker);

        marker.showInfoWindow();
        assertTrue(marker.isInfoWindowShown());
        // Hiding the marker closes its info window; once the window is disabled, showing it again
        // must not open it.
        marker.setVisible(false);
        assertFalse("a hidden marker hides its info window", marker.isInfoWindowShown());
        assertFalse(marker.isVisible());
        marker.setVisible(true);
        marker.setInfoWindowEnable(false);
        marker.showInfoWindow();
        assertFalse("info window disabled", marker.isInfoWindowShown());

        IPoint middle = new IPoint();
        // 1 << 27 on both axes is the middle of the engine's integer world square, which maps back
        // to latitude 0 and longitude 0.
        middle.set(1 << 27, 1 << 27);
        marker.setGeoPoint(middle);
        assertEquals(0, marker.getPosition().latitude, 1e-9);
        assertEquals(0, marker.getPosition().longitude, 1e-9);
        assertEquals(middle, marker.getGeoPoint());

        // Two delegates were placed on the layer; after remove, only the other marker's entry is
        // left, and the icon bitmap has not yet been recycled.
        marker.remove();
        assertTrue(marker.isRemoved());
        assertEquals(1, layer.size());
        assertFalse(icon.getBitmap().isRecycled());
        // destroy recycles the current icon and the frames in the icons list.
        marker.destroy();
        assertTrue("destroy frees the bitmaps", icon.getBitmap().isRecycled());
        assertTrue(frames.get(1).getBitmap().isRecycled());
    }

    @Test
    public void markerAnimationRunsFrameByFrame() {
        Marker marker = new Marker(new IMarker(layer, new MarkerOptions().position(new LatLng(30, 120))));
        // With no animation set, startAnimation returns false.
        assertFalse("nothing to start", marker.startAnimation());
        marker.setAnimation(animation(new FloatTween(1f, 0.2f)));
        marker.setAnimationListener(recorder());
        assertTrue(marker.startAnimation());
        // 300 ms of looper time covers the 100 ms tween, so the alpha has reached its end value
        // and both notices have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0.2f, marker.getAlpha(), 1e-6f);
        assertEquals("start end ", events.toString());

        // The tween is given only a target; it starts from the marker's current latitude of 30, so
        // halfway it is near 30.5.
        marker.setAnimation(animation(new LatLngTween(new LatLng(31, 121))));
        marker.startAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("moves from where it stands", 30.5, marker.getPosition().latitude, 0.2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(new LatLng(31, 121), marker.getPosition());
    }

    @Test
    public void polygonContainsPointsOutsideItsHoles() {
        Polygon polygon = new Polygon(new IPolygon(layer, new PolygonOptions()));
        polygon.setPoints(Arrays.asList(new LatLng(0, 0), new LatLng(0, 10), new LatLng(10, 10), new LatLng(10, 0)));
        // The hole is a square set inside the outer square.
        BaseHoleOptions hole = new BaseHoleOptions(Arrays.asList(new LatLng(4, 4), new LatLng(4, 6), new LatLng(6, 6), new LatLng(6, 4)));
        polygon.setHoleOptions(Collections.singletonList(hole));
        polygon.setStrokeWidth(3f);
        polygon.setFillColor(Color.RED);
        polygon.setStrokeColor(Color.BLUE);
        assertEquals(4, polygon.getPoints().size());
        assertSame(hole, polygon.getHoleOptions().get(0));
        assertEquals(3f, polygon.getStrokeWidth(), 0f);
        assertEquals(Color.RED, polygon.getFillColor());
        assertEquals(Color.BLUE, polygon.getStrokeColor());
        // (2, 8) lies in the outer square but outside the 4 to 6 hole, (5, 5) lies in the hole,
        // and (12, 5) lies outside both.
        assertTrue(polygon.contains(new LatLng(2, 8)));
        assertFalse("in the hole", polygon.contains(new LatLng(5, 5)));
        assertFalse(polygon.contains(new LatLng(12, 5)));
        polygon.remove();
        // Only one overlay was added, so removing it leaves the layer empty.
        assertTrue(layer.isEmpty());
    }

    @Test
    public void polylineKeepsItsPointsAndFindsTheNearestPoint() {
        Polyline line = new Polyline(new IPolyline(layer, new PolylineOptions()));
        List<LatLng> points = Arrays.asList(new LatLng(0, 0), new LatLng(0, 10), new LatLng(10, 10));
        line.setPoints(points);
        line.setWidth(6f);
        line.setColor(Color.GREEN);
        line.setGeodesic(true);
        assertTrue(line.isGeodesic());
        // The three points given must come back unchanged after the geodesic change.
        assertEquals("geodesic flip sets the points again", points, line.getPoints());
        assertEquals(6f, line.getWidth(), 0f);
        assertEquals(Color.GREEN, line.getColor());
        // (3, 5) projects straight onto the first segment, from (0, 0) to (0, 10), at (0, 5); (5,
        // 12) falls beside the second segment, at longitude 10, and projects to (5, 10).
        LatLng nearest = line.getNearestLatLng(new LatLng(3, 5));
        assertEquals(0, nearest.latitude, 1e-9);
        assertEquals(5, nearest.longitude, 1e-9);
        nearest = line.getNearestLatLng(new LatLng(5, 12));
        assertEquals(5, nearest.latitude, 1e-9);
        assertEquals(10, nearest.longitude, 1e-9);
        line.remove();
        assertTrue(layer.isEmpty());
    }

    @Test
    public void textLabelKeepsItsTextAndStyle() {
        Text label = new Text(new IText(layer, new TextOptions()));
        label.setPosition(new LatLng(31.2, 121.5));
        label.setText("Bund");
        label.setFontColor(Color.WHITE);
        label.setFontSize(30);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setAlign(Text.ALIGN_LEFT, Text.ALIGN_TOP);
        label.setVisible(false);
        assertEquals(new LatLng(31.2, 121.5), label.getPosition());
        assertEquals("getText() reads the text", "Bund", label.getText());
        assertTrue("getId() reads the id", label.getId().startsWith("Text"));
        assertEquals(Color.WHITE, label.getFontColor());
        assertEquals(30, label.getFontSize());
        assertSame(Typeface.DEFAULT_BOLD, label.getTypeface());
        assertEquals(Text.ALIGN_LEFT, label.getAlignX());
        assertEquals(Text.ALIGN_TOP, label.getAlignY());
        assertFalse(label.isVisible());
        // destroy also takes the label off the layer.
        label.destroy();
        assertTrue(layer.isEmpty());
    }

    @Test
    public void multiPointOverlayPlacesItsItems() {
        BitmapDescriptor icon = icon();
        // The overlay gets an icon so that destroy has a bitmap to recycle.
        MultiPointOverlay overlay = new MultiPointOverlay(new IMultiPointOverlay(layer, new MultiPointOverlayOptions().icon(icon).anchor(0.5f, 1f)));
        MultiPointItem item = new MultiPointItem(new LatLng(0, 90));
        overlay.setItems(Collections.singletonList(item));
        // In a world of 1 << 28 units, longitude 90 lies three quarters across, at 3 << 26, and
        // latitude 0 lies halfway down, at 1 << 27.
        assertEquals(3 << 26, item.getIPoint().x);
        assertEquals(1 << 27, item.getIPoint().y);
        // remove clears the layer, and destroy then recycles the icon.
        overlay.remove();
        assertTrue(layer.isEmpty());
        overlay.destroy();
        assertTrue(icon.getBitmap().isRecycled());
    }

    @Test
    public void animationHandleStartsAndStopsTheEngineAnimation() {
        Animation animation = animation(new FloatTween(0f, 1f));
        // The listener is set on the engine animation directly instead of through a marker.
        animation.animation.setListener(recorder());
        AnimationHandle handle = new AnimationHandle(new IAnimation(animation.animation));
        handle.setDuration(250f);
        handle.setRepeat(true);
        assertEquals(250f, handle.getDuration(), 0f);
        assertTrue(handle.isRepeat());
        handle.start();
        // One frame applied between start and stop is enough for the listener to log start and end
        // once each.
        animation.animation.applyAt(SystemClock.uptimeMillis(), new AnimationState());
        handle.stop();
        assertEquals("start end ", events.toString());
    }
}
