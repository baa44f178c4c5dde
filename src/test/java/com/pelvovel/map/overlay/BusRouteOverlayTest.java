/*
 * Robolectric test that builds one bus path holding a walk, a bus line, a railway ride and a taxi
 * ride, gives it to BusRouteOverlay with a start and an end point, and reads back what drawRoute
 * put on the map. It checks each marker's title and snippet in order, the start marker's position,
 * the point counts of the dashed and solid polylines, and that removeFromMap takes every marker
 * and line off again.
 */
package com.pelvovel.map.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItem;
import com.amap.api.services.route.WalkStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusRouteOverlayTest {

    /**
     * Each index moves a point 0.01 degree in both latitude and longitude: p(3) is (30.03, 120.03)
     * and p(-1) is (29.99, 119.99). Dividing by 100.0 keeps the fraction; integer division would
     * put p(0) through p(99) on one spot.
     */
    private static LatLonPoint p(int i) {
        return new LatLonPoint(30 + i / 100.0, 120 + i / 100.0);
    }

    @Test
    public void routeOfWalkBusRailwayAndTaxiIsDrawnWithItsMarkersAndRemoved() {
        AMap map = new MapView(RuntimeEnvironment.getApplication()).getMap();
        RouteBusWalkItem walk = new RouteBusWalkItem(Arrays.asList(
                new WalkStep("路A", 120.5f, Arrays.asList(p(0), p(1))),
                new WalkStep("路B", 80f, Arrays.asList(p(1), p(2)))));
        RouteBusLineItem bus = new RouteBusLineItem("1路", new BusStationItem("甲站", p(3)),
                new BusStationItem("乙站", p(5)), Arrays.asList(p(3), p(4), p(5)), 2);
        RouteRailwayItem railway = new RouteRailwayItem("G1", new RailwayStationItem("丙站", p(6)),
                new RailwayStationItem("丁站", p(8)), Collections.singletonList(new RailwayStationItem("via", p(7))));
        // Each step fills only the slots for its own legs and leaves the rest null: walk and bus
        // in the first step, railway in the fifth slot of the second, and taxi in the sixth slot
        // of the third.
        BusPath path = new BusPath(Arrays.asList(
                new BusStep(walk, bus, null, null, null, null),
                new BusStep(null, null, null, null, railway, null),
                new BusStep(null, null, null, null, null, new TaxiItem(p(9), p(10), "戊地"))));
        // The start p(-1) and end p(11) lie just outside the legs' points p(0) to p(10), so their
        // markers cannot share a position with a leg's marker.
        BusRouteOverlay overlay = new BusRouteOverlay(RuntimeEnvironment.getApplication(), map, path, p(-1), p(11));

        overlay.drawRoute();

        List<String> markers = new ArrayList<String>();
        // A snippet that was never set shows up as "null" through string concatenation, which is
        // why the start and end entries end in "|null".
        for (Marker marker : map.getMapScreenMarkers()) {
            markers.add(marker.getOptions().getTitle() + "|" + marker.getOptions().getSnippet());
        }
        // 200.5 is the sum of the two walk steps' 120.5 and 80 metres.
        assertEquals(Arrays.asList("路A|步行200.5米", "1路|(甲站-->乙站) 经过3站", "丙站上车|G1", "丁站下车|G1",
                "戊地打车|到终点", "起点|null", "终点|null"), markers);
        // Index 5 is the start marker, the sixth in the expected list, and it must sit at p(-1),
        // converted to a LatLng.
        assertEquals(new LatLng(p(-1).getLatitude(), p(-1).getLongitude()), map.getMapScreenMarkers().get(5).getOptions().getPosition());

        // Walk to bus and bus to railway and railway to taxi links, the two walk parts (dashed);
        // the bus, railway and taxi rides (solid).
        List<Integer> dashed = new ArrayList<Integer>();
        List<Integer> solid = new ArrayList<Integer>();
        for (Polyline line : map.getPolylines()) {
            (line.getOptions().isDottedLine() ? dashed : solid).add(line.getOptions().getPoints().size());
        }
        assertEquals(Arrays.asList(2, 2, 2, 2, 2), dashed);
        // The expected counts are 3 for the bus line (p3, p4, p5), 3 for the railway (departure
        // p6, via p7, arrival p8) and 2 for the taxi (p9 to p10).
        assertEquals(Arrays.asList(3, 3, 2), solid);

        overlay.removeFromMap();
        // The map held nothing before drawRoute, so any marker or line left here was added by the
        // overlay and not removed.
        assertTrue(map.getMapScreenMarkers().isEmpty());
        assertTrue(map.getPolylines().isEmpty());
    }
}
