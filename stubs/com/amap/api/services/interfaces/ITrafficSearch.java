package com.amap.api.services.interfaces;

import com.amap.api.services.core.ServiceException;
import com.amap.api.services.traffic.CircleTrafficQuery;
import com.amap.api.services.traffic.RoadTrafficQuery;
import com.amap.api.services.traffic.TrafficSearch;
import com.amap.api.services.traffic.TrafficStatusResult;

/**
 * Stand-in for the AMap search SDK's traffic search interface (see README), under the
 * names TrafficSearch calls.
 */
public interface ITrafficSearch {
    void setTrafficSearchListener(TrafficSearch.TrafficSearchListener listener);

    TrafficStatusResult queryRoadTraffic(RoadTrafficQuery query) throws ServiceException;

    void requestRoadTraffic(RoadTrafficQuery query);

    TrafficStatusResult queryCircleTraffic(CircleTrafficQuery query) throws ServiceException;

    void requestCircleTraffic(CircleTrafficQuery query);
}
