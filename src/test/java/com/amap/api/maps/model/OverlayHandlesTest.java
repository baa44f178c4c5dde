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
    private final List<Object> layer = new ArrayList<Object>();
    private final StringBuilder events = new StringBuilder();

    private static BitmapDescriptor icon() {
        return new BitmapDescriptor(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }

    private Animation animation(BaseAnimation engineAnimation) {
        engineAnimation.setInterpolator(new LinearInterpolator());
        engineAnimation.setDuration(100);
        Animation animation = new Animation();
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
        Marker other = new Marker(new IMarker(layer, new MarkerOptions().b(5f)));
        marker.a(new LatLng(39.9, 116.4));
        marker.a("Tiananmen");
        marker.b("Beijing");
        ArrayList<BitmapDescriptor> frames = new ArrayList<BitmapDescriptor>(Arrays.asList(icon(), icon()));
        marker.a(frames);
        BitmapDescriptor icon = icon();
        marker.a(icon);
        marker.a(0.2f, 0.8f);
        marker.a(45f);
        marker.c(0.5f);
        marker.q();
        assertEquals(new LatLng(39.9, 116.4), marker.g());
        assertEquals("Tiananmen", marker.h());
        assertEquals("Beijing", marker.i());
        assertSame(frames, marker.b());
        assertEquals(0.2f, marker.C(), 0f);
        assertEquals(0.8f, marker.D(), 0f);
        assertEquals(45f, marker.p(), 0f);
        assertEquals(0.5f, marker.v(), 0f);
        assertEquals("set to top: above the other marker", 6f, marker.t(), 0f);
        assertEquals(new Marker(delegate), marker);
        assertEquals(new Marker(delegate).hashCode(), marker.hashCode());
        assertNotEquals(other, marker);

        marker.k();
        assertTrue(marker.m());
        marker.c(false);
        assertFalse("a hidden marker hides its info window", marker.m());
        assertFalse(marker.n());
        marker.c(true);
        marker.e(false);
        marker.k();
        assertFalse("info window disabled", marker.m());

        IPoint middle = new IPoint();
        middle.set(1 << 27, 1 << 27);
        marker.a(middle);
        assertEquals(0, marker.g().latitude, 1e-9);
        assertEquals(0, marker.g().longitude, 1e-9);
        assertEquals(middle, marker.r());

        marker.c();
        assertTrue(marker.B());
        assertEquals(1, layer.size());
        assertFalse(icon.getBitmap().isRecycled());
        marker.d();
        assertTrue("destroy frees the bitmaps", icon.getBitmap().isRecycled());
        assertTrue(frames.get(1).getBitmap().isRecycled());
    }

    @Test
    public void markerAnimationRunsFrameByFrame() {
        Marker marker = new Marker(new IMarker(layer, new MarkerOptions().a(new LatLng(30, 120))));
        assertFalse("nothing to start", marker.u());
        marker.a(animation(new FloatTween(1f, 0.2f)));
        marker.a(recorder());
        assertTrue(marker.u());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0.2f, marker.v(), 1e-6f);
        assertEquals("start end ", events.toString());

        marker.a(animation(new LatLngTween(new LatLng(31, 121))));
        marker.u();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("moves from where it stands", 30.5, marker.g().latitude, 0.2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(new LatLng(31, 121), marker.g());
    }

    @Test
    public void polygonContainsPointsOutsideItsHoles() {
        Polygon polygon = new Polygon(new IPolygon(layer, new PolygonOptions()));
        polygon.a(Arrays.asList(new LatLng(0, 0), new LatLng(0, 10), new LatLng(10, 10), new LatLng(10, 0)));
        BaseHoleOptions hole = new BaseHoleOptions(Arrays.asList(new LatLng(4, 4), new LatLng(4, 6), new LatLng(6, 6), new LatLng(6, 4)));
        polygon.b(Collections.singletonList(hole));
        polygon.a(3f);
        polygon.a(Color.RED);
        polygon.b(Color.BLUE);
        assertEquals(4, polygon.c().size());
        assertSame(hole, polygon.d().get(0));
        assertEquals(3f, polygon.e(), 0f);
        assertEquals(Color.RED, polygon.f());
        assertEquals(Color.BLUE, polygon.g());
        assertTrue(polygon.a(new LatLng(2, 8)));
        assertFalse("in the hole", polygon.a(new LatLng(5, 5)));
        assertFalse(polygon.a(new LatLng(12, 5)));
        polygon.a();
        assertTrue(layer.isEmpty());
    }

    @Test
    public void polylineKeepsItsPointsAndFindsTheNearestPoint() {
        Polyline line = new Polyline(new IPolyline(layer, new PolylineOptions()));
        List<LatLng> points = Arrays.asList(new LatLng(0, 0), new LatLng(0, 10), new LatLng(10, 10));
        line.a(points);
        line.a(6f);
        line.a(Color.GREEN);
        line.a(true);
        assertTrue(line.d());
        assertEquals("geodesic flip sets the points again", points, line.c());
        assertEquals(6f, line.f(), 0f);
        assertEquals(Color.GREEN, line.g());
        LatLng nearest = line.a(new LatLng(3, 5));
        assertEquals(0, nearest.latitude, 1e-9);
        assertEquals(5, nearest.longitude, 1e-9);
        nearest = line.a(new LatLng(5, 12));
        assertEquals(5, nearest.latitude, 1e-9);
        assertEquals(10, nearest.longitude, 1e-9);
        line.a();
        assertTrue(layer.isEmpty());
    }

    @Test
    public void textLabelKeepsItsTextAndStyle() {
        Text label = new Text(new IText(layer, new TextOptions()));
        label.a(new LatLng(31.2, 121.5));
        label.a("Bund");
        label.b(Color.WHITE);
        label.c(30);
        label.a(Typeface.DEFAULT_BOLD);
        label.a(Text.a, Text.d);
        label.a(false);
        assertEquals(new LatLng(31.2, 121.5), label.d());
        assertEquals("e() reads the text", "Bund", label.e());
        assertTrue("c() reads the id", label.c().startsWith("Text"));
        assertEquals(Color.WHITE, label.g());
        assertEquals(30, label.h());
        assertSame(Typeface.DEFAULT_BOLD, label.i());
        assertEquals(Text.a, label.j());
        assertEquals(Text.d, label.k());
        assertFalse(label.l());
        label.b();
        assertTrue(layer.isEmpty());
    }

    @Test
    public void multiPointOverlayPlacesItsItems() {
        BitmapDescriptor icon = icon();
        MultiPointOverlay overlay = new MultiPointOverlay(new IMultiPointOverlay(layer, new MultiPointOverlayOptions().a(icon).a(0.5f, 1f)));
        MultiPointItem item = new MultiPointItem(new LatLng(0, 90));
        overlay.a(Collections.singletonList(item));
        assertEquals(3 << 26, item.e().x);
        assertEquals(1 << 27, item.e().y);
        overlay.a();
        assertTrue(layer.isEmpty());
        overlay.b();
        assertTrue(icon.getBitmap().isRecycled());
    }

    @Test
    public void animationHandleStartsAndStopsTheEngineAnimation() {
        Animation animation = animation(new FloatTween(0f, 1f));
        animation.animation.setListener(recorder());
        AnimationHandle handle = new AnimationHandle(new IAnimation(animation.animation));
        handle.a(250f);
        handle.a(true);
        assertEquals(250f, handle.d(), 0f);
        assertTrue(handle.e());
        handle.a();
        animation.animation.applyAt(SystemClock.uptimeMillis(), new AnimationState());
        handle.b();
        assertEquals("start end ", events.toString());
    }
}
