/*
 * Plain JUnit checks of value rules in the map model. RoutePara ignores style values outside its
 * range, and WeightedLatLng uses intensity 1 for negative or NaN input and projects its point into
 * Mercator world coordinates. MultiPointItem equality follows its customer id.
 */
package com.amap.api.maps.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.col.sln3.MercatorProjection;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class ModelValuesTest {
    @Test
    public void routeParametersKeepOnlyStylesInRange() {
        RoutePara route = new RoutePara();
        route.setDrivingRouteStyle(8);
        // 9 is refused and the earlier 8 stays, so a bad value leaves the previous style in place
        // instead of resetting it.
        route.setDrivingRouteStyle(9);
        route.setTransitRouteStyle(5);
        // -1 is likewise ignored, leaving 5.
        route.setTransitRouteStyle(-1);
        route.setStartPoint(new LatLng(39.9, 116.4));
        route.setEndPoint(new LatLng(31.2, 121.5));
        route.setEndName("end");
        route.setStartName("start");
        assertEquals(8, route.getDrivingRouteStyle());
        assertEquals(5, route.getTransitRouteStyle());
        assertEquals(new LatLng(31.2, 121.5), route.getEndPoint());
        assertEquals("end", route.getEndName());
        assertEquals("start", route.getStartName());
    }

    @Test
    public void weightedPointsTakeOneForABadIntensity() {
        assertEquals(1.0, new WeightedLatLng(new LatLng(0, 0), -5).intensity, 0);
        assertEquals(1.0, new WeightedLatLng(new LatLng(0, 0), Double.NaN).intensity, 0);
        // Zero is kept as given, unlike -5 and NaN.
        assertEquals(0.0, new WeightedLatLng(new LatLng(0, 0), 0).intensity, 0);
        assertEquals(1.0, new WeightedLatLng(new LatLng(0, 0)).intensity, 0);
        WeightedLatLng point = new WeightedLatLng(new LatLng(0, 90), 3);
        assertEquals(3.0, point.intensity, 0);
        // Longitude 90 lies three quarters of the way from -180 to 180, so x is 0.75 of WORLD;
        // latitude 0 sits at the vertical middle, 0.5 of WORLD.
        assertEquals(MercatorProjection.WORLD * 0.75, point.getPoint().x, 1e-6);
        assertEquals(MercatorProjection.WORLD * 0.5, point.getPoint().y, 1e-6);
    }

    @Test(expected = IllegalArgumentException.class)
    public void weightedPointNeedsACentre() {
        new WeightedLatLng(null, 1);
    }

    @Test
    public void multiPointItemsWithOneKeyAreOneItemInASet() {
        MultiPointItem first = new MultiPointItem(new LatLng(1, 1));
        first.setCustomerId("shop-1");
        MultiPointItem same = new MultiPointItem(new LatLng(2, 2));
        same.setCustomerId("shop-1");
        Set<MultiPointItem> items = new HashSet<MultiPointItem>();
        items.add(first);
        assertEquals(first, same);
        assertTrue("equal items hash alike", items.contains(same));
        // Without a customer id, equality falls back to identity, so two items at the same spot
        // differ.
        assertNotEquals("no key: by identity", new MultiPointItem(new LatLng(1, 1)), new MultiPointItem(new LatLng(1, 1)));
    }
}
