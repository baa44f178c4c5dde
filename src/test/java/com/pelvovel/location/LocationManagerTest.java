/*
 * Drives the LocationManager singleton against Robolectric's shadow of the system location
 * service. The test object subscribes on the default EventBus to collect each AMapLocation it
 * publishes. Continuous mode must publish every fix and keep the latest as the last location,
 * while switchOption(1) must stop after one fix. Starting without permission must log an error
 * instead of publishing. stopLocation and destroy must end updates. The singleton keeps its state
 * between tests, so the checks compare against what was there before.
 */
package com.pelvovel.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.amap.api.location.AMapLocation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {
    /**
     * getInstance returns a shared object, so its last location can carry over from an earlier
     * test.
     */
    private final LocationManager manager = LocationManager.getInstance();
    private final List<AMapLocation> published = new ArrayList<AMapLocation>();
    private Application app;
    private ShadowLocationManager system;

    /**
     * Collects every location posted on the default bus, in order.
     */
    @Subscribe
    public void onLocation(AMapLocation location) {
        published.add(location);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        system = shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Registered before each test so fixes published during it are caught.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered so that the default bus, which outlives the test, drops this instance.
        EventBus.getDefault().unregister(this);
    }

    private void fix(double latitude, double longitude) {
        // Marks the fix as coming from the GPS provider, which the published location is expected
        // to report as its type.
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Fixes come no faster than the 2 s interval the continuous option asks for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The timestamps are taken after the clock has been advanced, so each fix is stamped with
        // the current time.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        system.simulateLocation(location);
        // Runs the listener callbacks queued by the simulated fix, which publish to the bus.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void continuousLocationPublishesEveryFixAndSingleStopsAfterOne() {
        // Fine location permission is granted before init, so init is able to start updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        manager.init(app);
        assertTrue(manager.isStarted());

        fix(30.1, 120.1);
        fix(30.2, 120.2);
        assertEquals(2, published.size());
        AMapLocation last = published.get(1);
        // A fix that is delivered normally carries error code 0.
        assertEquals(0, last.getErrorCode());
        assertEquals(AMapLocation.LOCATION_TYPE_GPS, last.getLocationType());
        assertEquals(30.2, last.getLatitude(), 0);
        // The stored last location is the very object that was published, not a copy.
        assertSame(last, manager.getLastLocation());

        // After this call one more fix is expected to be published, and then the manager stops.
        manager.switchOption(1);
        fix(30.3, 120.3);
        assertFalse(manager.isStarted());
        fix(30.4, 120.4);
        // Two continuous fixes plus the single one make 3; the fix after stopping is not counted.
        assertEquals(3, published.size());
    }

    @Test
    public void errorIsLoggedAndNotPublished() {
        // Read first because the singleton may still hold a location from an earlier test.
        AMapLocation before = manager.getLastLocation();
        // No permission is granted here, so init is expected to fail with error code 12 and log
        // it.
        manager.init(app);

        assertTrue(published.isEmpty());
        assertSame(before, manager.getLastLocation());
        assertFalse(manager.isStarted());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The |= keeps the flag true once any matching error line has been seen.
            logged |= item.type == Log.ERROR && item.msg.equals("location Error, ErrCode:12, errInfo:缺少定位权限");
        }
        assertTrue(logged);
    }

    @Test
    public void stopAndDestroyEndUpdates() {
        // Coarse permission alone is enough for init here.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        manager.init(app);
        manager.stopLocation();
        assertFalse(manager.isStarted());
        // A fix arriving while stopped must not be published; the final check covers this one too.
        fix(30.1, 120.1);

        manager.startLocation();
        assertTrue(manager.isStarted());
        // destroy has to end updates the same way stopLocation does.
        manager.destroy();
        assertFalse(manager.isStarted());
        fix(30.2, 120.2);
        assertTrue(published.isEmpty());
    }
}
