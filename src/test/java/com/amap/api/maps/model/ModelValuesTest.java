package com.amap.api.maps.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.col.sln3.gq;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class ModelValuesTest {
    @Test
    public void routeParametersKeepOnlyStylesInRange() {
        al route = new al();
        route.a(8);
        route.a(9);
        route.b(5);
        route.b(-1);
        route.a(new LatLng(39.9, 116.4));
        route.b(new LatLng(31.2, 121.5));
        route.a("end");
        route.b("start");
        assertEquals(8, route.a());
        assertEquals(5, route.b());
        assertEquals(new LatLng(31.2, 121.5), route.d());
        assertEquals("end", route.e());
        assertEquals("start", route.f());
    }

    @Test
    public void weightedPointsTakeOneForABadIntensity() {
        assertEquals(1.0, new av(new LatLng(0, 0), -5).b, 0);
        assertEquals(1.0, new av(new LatLng(0, 0), Double.NaN).b, 0);
        assertEquals(0.0, new av(new LatLng(0, 0), 0).b, 0);
        assertEquals(1.0, new av(new LatLng(0, 0)).b, 0);
        av point = new av(new LatLng(0, 90), 3);
        assertEquals(3.0, point.b, 0);
        assertEquals(gq.WORLD * 0.75, point.a().x, 1e-6);
        assertEquals(gq.WORLD * 0.5, point.a().y, 1e-6);
    }

    @Test(expected = IllegalArgumentException.class)
    public void weightedPointNeedsACentre() {
        new av(null, 1);
    }

    @Test
    public void multiPointItemsWithOneKeyAreOneItemInASet() {
        w first = new w(new LatLng(1, 1));
        first.a("shop-1");
        w same = new w(new LatLng(2, 2));
        same.a("shop-1");
        Set<w> items = new HashSet<w>();
        items.add(first);
        assertEquals(first, same);
        assertTrue("equal items hash alike", items.contains(same));
        assertNotEquals("no key: by identity", new w(new LatLng(1, 1)), new w(new LatLng(1, 1)));
    }
}
