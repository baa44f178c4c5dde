package com.amap.api.col.sln3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceException;
import com.amap.api.services.interfaces.ITrafficSearch;
import com.amap.api.services.traffic.CircleTrafficQuery;
import com.amap.api.services.traffic.RoadTrafficQuery;
import com.amap.api.services.traffic.TrafficSearch;
import com.amap.api.services.traffic.TrafficStatusInfo;
import com.amap.api.services.traffic.TrafficStatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's built-in traffic search (see README). The SDK asks
 * AMap's web service; this one answers from a small local table of roads (name, adcode, level 1
 * highway to 6 unnamed, status, speed, a point on the road). A query wants roads of its level or
 * higher (a lower number); a circle holds the roads whose point lies within its radius (1 to 5000
 * metres). request* answer the listener on the main thread with code 1000, or with no result and
 * the error code.
 */
public class TrafficSearchCore implements ITrafficSearch {
    private static final double EARTH_RADIUS = 6371000;
    private static final int MAX_RADIUS = 5000;
    private static final Object[][] ROADS = {
            {"京藏高速", "110000", 1, 2, 35, 40.0003, 116.3742},
            {"西三环北路", "110000", 2, 1, 48, 39.9417, 116.3105},
            {"北四环西路", "110000", 2, 3, 12, 39.9838, 116.3087},
            {"东长安街", "110000", 4, 1, 40, 39.9077, 116.4080},
            {"学院路", "110000", 4, 2, 22, 39.9918, 116.3530},
            {"南锣鼓巷", "110000", 5, 1, 15, 39.9370, 116.4032},
            {"延安高架路", "310000", 2, 3, 10, 31.2196, 121.4450},
            {"南京东路", "310000", 5, 2, 18, 31.2376, 121.4795},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TrafficSearch.TrafficSearchListener listener;

    public TrafficSearchCore(Context context) {
    }

    @Override
    public void setTrafficSearchListener(TrafficSearch.TrafficSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public TrafficStatusResult queryRoadTraffic(RoadTrafficQuery query) throws ServiceException {
        if (query == null || isEmpty(query.getName()) || isEmpty(query.getAdCode())) {
            throw invalid();
        }
        checkLevel(query.getLevel());
        List<TrafficStatusInfo> roads = new ArrayList<TrafficStatusInfo>();
        for (Object[] road : ROADS) {
            if (road[0].equals(query.getName()) && road[1].equals(query.getAdCode())
                    && (Integer) road[2] <= query.getLevel()) {
                roads.add(info(road));
            }
        }
        return new TrafficStatusResult(roads);
    }

    @Override
    public TrafficStatusResult queryCircleTraffic(CircleTrafficQuery query) throws ServiceException {
        if (query == null || query.getCenterPoint() == null || query.getRadius() <= 0
                || query.getRadius() > MAX_RADIUS) {
            throw invalid();
        }
        checkLevel(query.getLevel());
        LatLonPoint center = query.getCenterPoint();
        List<TrafficStatusInfo> roads = new ArrayList<TrafficStatusInfo>();
        for (Object[] road : ROADS) {
            if ((Integer) road[2] <= query.getLevel()
                    && distance(center.getLatitude(), center.getLongitude(), (Double) road[5], (Double) road[6]) <= query.getRadius()) {
                roads.add(info(road));
            }
        }
        return new TrafficStatusResult(roads);
    }

    @Override
    public void requestRoadTraffic(final RoadTrafficQuery query) {
        answer(new Search() {
            @Override
            public TrafficStatusResult run() throws ServiceException {
                return queryRoadTraffic(query);
            }
        });
    }

    @Override
    public void requestCircleTraffic(final CircleTrafficQuery query) {
        answer(new Search() {
            @Override
            public TrafficStatusResult run() throws ServiceException {
                return queryCircleTraffic(query);
            }
        });
    }

    private interface Search {
        TrafficStatusResult run() throws ServiceException;
    }

    /**
     * The search runs on the calling thread and only the callback is posted to the main thread, so
     * the request methods block their caller until the lookup ends. The AMap SDK's asynchronous
     * traffic search instead runs the request on a worker thread.
     */
    private void answer(Search search) {
        TrafficStatusResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            result = search.run();
        } catch (ServiceException e) {
            code = e.getErrorCode();
        }
        final TrafficStatusResult answer = result;
        final int answerCode = code;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTrafficResult(answer, answerCode);
                }
            }
        });
    }

    private static void checkLevel(int level) throws ServiceException {
        if (level < TrafficSearch.ROAD_LEVEL_HIGH_WAY || level > TrafficSearch.ROAD_LEVEL_NONAME_WAY) {
            throw invalid();
        }
    }

    private static ServiceException invalid() {
        return new ServiceException("参数无效", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static TrafficStatusInfo info(Object[] road) {
        return new TrafficStatusInfo((String) road[0], (Integer) road[3], (Integer) road[4]);
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
