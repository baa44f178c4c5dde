/*
 * Tests TrafficSearch road queries by name, city code and level, and circle queries by centre,
 * radius and level. The query methods return results or throw ServiceException. The request
 * methods post their answers to the listener on the main looper, which the test runs by hand.
 * names flattens a result into name and status pairs, so the expectations are plain strings.
 */
package com.amap.api.services.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrafficSearchTest {
    /**
     * A new search and answer list for each test, since JUnit creates one instance per test
     * method.
     */
    private final TrafficSearch search = new TrafficSearch(RuntimeEnvironment.getApplication());
    private final List<Object> answers = new ArrayList<Object>();

    private static String names(TrafficStatusResult result) {
        StringBuilder names = new StringBuilder();
        for (TrafficStatusInfo road : result.getRoads()) {
            names.append(road.getName()).append(' ').append(road.getStatus()).append(';');
        }
        return names.toString();
    }

    @Test
    public void roadQueryFindsTheRoadOfItsLevelInTheCity() throws ServiceException {
        assertEquals("北四环西路 3;", names(search.queryRoadTraffic(new RoadTrafficQuery("北四环西路", "110000", 5))));
        // The same road name in city 310000 finds nothing, so the city code limits the match.
        assertEquals("", names(search.queryRoadTraffic(new RoadTrafficQuery("北四环西路", "310000", 5))));
        assertEquals("below the wanted level", "",
                names(search.queryRoadTraffic(new RoadTrafficQuery("南锣鼓巷", "110000", TrafficSearch.ROAD_LEVEL_MAIN_WAY))));
    }

    @Test
    public void circleQueryFindsTheRoadsWithinItsRadius() throws ServiceException {
        LatLonPoint beihang = new LatLonPoint(39.9810, 116.3420);
        // Both roads are found within 3000 at level 5, while level 2 drops 学院路 and keeps 北四环西路.
        assertEquals("北四环西路 3;学院路 2;", names(search.queryCircleTraffic(new CircleTrafficQuery(beihang, 3000, 5))));
        assertEquals("北四环西路 3;", names(search.queryCircleTraffic(new CircleTrafficQuery(beihang, 3000, 2))));
    }

    @Test
    public void requestsAnswerTheListenerOnTheMainThread() {
        search.setOnTrafficListener(new TrafficSearch.TrafficSearchListener() {
            @Override
            public void onTrafficResult(TrafficStatusResult result, int code) {
                // Each answer adds two entries, the names string or null and then the code, so
                // answer n sits at indexes 2n and 2n+1.
                answers.add(result == null ? null : names(result));
                answers.add(code);
            }
        });
        search.requestRoadTraffic(new RoadTrafficQuery("延安高架路", "310000", 5));
        search.requestCircleTraffic(new CircleTrafficQuery(new LatLonPoint(31.2376, 121.4795), 500, 5));
        search.requestRoadTraffic(new RoadTrafficQuery("", "310000", 5));
        // Nothing arrives before the looper runs, not even for the third request, whose empty name
        // is refused.
        assertEquals(0, answers.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("延安高架路 3;", answers.get(0));
        // 1000 is the code that comes with a found result.
        assertEquals(1000, answers.get(1));
        assertEquals("南京东路 2;", answers.get(2));
        // The empty road name gives a null result with code 1901.
        assertNull(answers.get(4));
        assertEquals(1901, answers.get(5));
    }

    @Test
    public void badQueriesAreRefused() {
        // Each query breaks one rule: no city code, level 7, radius 6000, or no centre. Every one
        // must throw with code 1901.
        Object[] queries = {new RoadTrafficQuery("学院路", null, 5), new RoadTrafficQuery("学院路", "110000", 7),
                new CircleTrafficQuery(new LatLonPoint(39.9, 116.4), 6000, 5), new CircleTrafficQuery(null, 100, 5)};
        for (Object query : queries) {
            try {
                if (query instanceof RoadTrafficQuery) {
                    search.queryRoadTraffic((RoadTrafficQuery) query);
                } else {
                    search.queryCircleTraffic((CircleTrafficQuery) query);
                }
                fail("accepted");
            } catch (ServiceException e) {
                assertEquals(1901, e.getErrorCode());
            }
        }
    }
}
