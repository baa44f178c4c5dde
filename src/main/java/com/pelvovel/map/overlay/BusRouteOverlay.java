package com.pelvovel.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.Doorway;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItem;
import com.amap.api.services.route.WalkStep;
import com.pelvovel.amap.core.util.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one BusPath. In each step, the WalkStep list from a(), the RouteBusLineItem from b(), the
 * RouteRailwayItem from f() and the TaxiItem from g() are each drawn when present.
 */
public class BusRouteOverlay extends RouteOverlay {
    private BusPath busPath;
    private LatLng lastRoutePoint;

    public BusRouteOverlay(Context context, AMap map, BusPath path,
                           LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context);
        this.busPath = path;
        this.startPoint = CoordinateConverter.toLatLng(startPoint);
        this.endPoint = CoordinateConverter.toLatLng(endPoint);
        this.aMap = map;
    }

    /**
     * For each step, the connectors to the next step are drawn first, then the step's own parts.
     * Start and end markers are added only when no exception occurs, because a throw skips
     * addStartAndEndMarkers.
     */
    public void drawRoute() {
        try {
            lastRoutePoint = startPoint;
            List<BusStep> busSteps = busPath.e();
            for (int i = 0; i < busSteps.size(); i++) {
                BusStep busStep = busSteps.get(i);
                // Connectors exist only between a step and its successor. The last step's bus or
                // railway reaches endPoint through the dashed lines below.
                if (i < busSteps.size() - 1) {
                    BusStep nextBusStep = busSteps.get(i + 1);
                    if (busStep.a() != null && busStep.a().c().size() > 0 && busStep.b() != null) {
                        connectWalkToBus(busStep);
                    }
                    if (busStep.b() != null
                            && nextBusStep.a() != null
                            && nextBusStep.a().c().size() > 0) {
                        connectBusToWalk(busStep, nextBusStep);
                    }
                    if (busStep.b() != null
                            && nextBusStep.a() == null
                            && nextBusStep.b() != null) {
                        connectBusToBus(busStep, nextBusStep);
                    }
                    // Same condition as the check above, so for such a pair both connectBusToBus
                    // and connectIfDistant run.
                    if (busStep.b() != null
                            && nextBusStep.a() == null
                            && nextBusStep.b() != null) {
                        connectIfDistant(busStep, nextBusStep);
                    }
                    if (busStep.b() != null && nextBusStep.f() != null) {
                        connectBusToRailway(busStep, nextBusStep);
                    }
                    if (nextBusStep.a() != null
                            && nextBusStep.a().c().size() > 0
                            && busStep.f() != null) {
                        connectRailwayToWalk(busStep, nextBusStep);
                    }
                    if (nextBusStep.f() != null && busStep.f() != null) {
                        connectRailwayToRailway(busStep, nextBusStep);
                    }
                    if (busStep.f() != null && nextBusStep.g() != null) {
                        connectRailwayToTaxi(busStep, nextBusStep);
                    }
                }
                if (busStep.a() != null
                        && busStep.a().c().size() > 0) {
                    drawWalk(busStep);
                } else if (busStep.b() == null
                        && busStep.f() == null && busStep.g() == null) {
                    // lastRoutePoint is where the route has got to: the start point, or the end of
                    // the last walk, bus, railway or taxi part drawn.
                    drawDashedLine(lastRoutePoint, endPoint);
                }
                if (busStep.b() != null) {
                    RouteBusLineItem busLine = busStep.b();
                    drawBusLine(busLine);
                    addBusLineMarker(busLine);
                    lastRoutePoint = CoordinateConverter.toLatLng(getBusEndPoint(busStep));
                    if (i == busSteps.size() - 1) {
                        drawDashedLine(CoordinateConverter.toLatLng(getBusEndPoint(busStep)), endPoint);
                    }
                }
                if (busStep.f() != null) {
                    drawRailway(busStep.f());
                    addRailwayMarkers(busStep.f());
                    lastRoutePoint = CoordinateConverter.toLatLng(busStep.f().h().c());
                    if (i == busSteps.size() - 1) {
                        drawDashedLine(
                                CoordinateConverter.toLatLng(busStep.f()
                                        .h().c()), endPoint);
                    }
                }
                if (busStep.g() != null) {
                    drawTaxi(busStep.g());
                    addTaxiMarker(busStep.g());
                    lastRoutePoint = CoordinateConverter.toLatLng(busStep.g().b());
                }
            }
            // Start and end markers are added after every line and step marker.
            addStartAndEndMarkers();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void connectRailwayToTaxi(BusStep busStep, BusStep nextBusStep) {
        LatLonPoint lastLatLng = busStep.f().h().c();
        LatLonPoint firstLatLng = nextBusStep.g().a();
        // The link is drawn only when the two points differ. The same check is used in the other
        // connect methods that compare with equals.
        if (!lastLatLng.equals(firstLatLng)) {
            drawDashedLine(lastLatLng, firstLatLng);
        }
    }

    private void connectRailwayToRailway(BusStep busStep, BusStep nextBusStep) {
        LatLonPoint lastLatLng = busStep.f().h().c();
        LatLonPoint firstLatLng = nextBusStep.f()
                .g().c();
        if (!lastLatLng.equals(firstLatLng)) {
            drawDashedLine(lastLatLng, firstLatLng);
        }
    }

    private void connectBusToRailway(BusStep busStep, BusStep nextBusStep) {
        LatLonPoint lastLatLng = getBusEndPoint(busStep);
        LatLonPoint firstLatLng = nextBusStep.f().g()
                .c();
        if (!lastLatLng.equals(firstLatLng)) {
            drawDashedLine(lastLatLng, firstLatLng);
        }
    }

    private void connectRailwayToWalk(BusStep busStep, BusStep nextBusStep) {
        LatLonPoint lastLatLng = busStep.f().h().c();
        LatLonPoint firstLatLng = getWalkStartPoint(nextBusStep);
        if (!lastLatLng.equals(firstLatLng)) {
            drawDashedLine(lastLatLng, firstLatLng);
        }
    }

    private void drawRailway(RouteRailwayItem railway) {
        List<LatLng> pointList = new ArrayList<LatLng>();
        List<RailwayStationItem> viaStations = new ArrayList<RailwayStationItem>();
        // The railway runs from departure through the via stations to arrival. With 2 via stations
        // the polyline has 4 points.
        viaStations.add(railway.g());
        viaStations.addAll(railway.i());
        viaStations.add(railway.h());
        for (int i = 0; i < viaStations.size(); i++) {
            pointList.add(CoordinateConverter.toLatLng(viaStations.get(i).c()));
        }
        drawLatLngPolyline(pointList);
    }

    private void drawTaxi(TaxiItem taxi) {
        PolylineOptions polylineOptions = new PolylineOptions().a(getRouteWidth()).a(getBusColor())
                .add(CoordinateConverter.toLatLng(taxi.a())).add(CoordinateConverter.toLatLng(taxi.b()));
        addPolyline(polylineOptions);
    }

    private void drawWalk(BusStep busStep) {
        List<WalkStep> walkSteps = busStep.a().c();
        for (int i = 0; i < walkSteps.size(); i++) {
            WalkStep walkStep = walkSteps.get(i);
            // Only the first walk sub-step gets a marker, placed at its first point. Its snippet
            // is the distance summed over all sub-steps.
            if (i == 0) {
                String upDirection = walkStep.c();
                String distance = formatWalkDistance(walkSteps);
                LatLonPoint walkStartPoint = walkStep.f().get(0);
                addWalkMarker(CoordinateConverter.toLatLng(walkStartPoint),
                        upDirection, distance);
            }
            List<LatLng> listWalkPoints = CoordinateConverter.toLatLngList(walkStep
                    .f());
            // Updated on every sub-step, so after the loop it is the last point of the last
            // sub-step.
            lastRoutePoint = listWalkPoints.get(listWalkPoints.size() - 1);
            drawDashedPolyline(listWalkPoints);
            // Gaps between consecutive sub-steps are bridged with a dashed line only when the
            // points differ.
            if (i < walkSteps.size() - 1) {
                LatLng walkLastPoint = listWalkPoints.get(listWalkPoints
                        .size() - 1);
                LatLng nextWalkStartPoint = CoordinateConverter.toLatLng(walkSteps
                        .get(i + 1).f().get(0));
                if (!walkLastPoint.equals(nextWalkStartPoint)) {
                    drawDashedLine(walkLastPoint, nextWalkStartPoint);
                }
            }
        }
    }

    private void drawBusLine(RouteBusLineItem busLine) {
        drawPointList(busLine.r());
    }

    private void drawPointList(List<LatLonPoint> pointList) {
        // An empty point list draws nothing.
        if (pointList.size() >= 1) {
            PolylineOptions polylineOptions = new PolylineOptions()
                    .a(getRouteWidth()).a(getBusColor())
                    .addAll(CoordinateConverter.toLatLngList(pointList));
            addPolyline(polylineOptions);
        }
    }

    private void addWalkMarker(LatLng latLng, String title, String snippet) {
        MarkerOptions options = new MarkerOptions()
                .position(latLng).a(title).b(snippet).anchor(0.5f, 0.5f)
                .d(markerVisible).icon(getWalkBitmapDescriptor());
        addMarker(options);
    }

    private void addBusLineMarker(RouteBusLineItem busline) {
        LatLng latLng = CoordinateConverter.toLatLng(busline.p().getLatLonPoint());
        String snippet = formatBusLineTitle(busline);
        String title = busline.b();
        MarkerOptions options = new MarkerOptions()
                .position(latLng).a(title).b(snippet).anchor(0.5f, 0.5f)
                .d(markerVisible).icon(getBusBitmapDescriptor());
        addMarker(options);
    }

    private void addTaxiMarker(TaxiItem taxi) {
        LatLng latLng = CoordinateConverter.toLatLng(taxi.a());
        // The title is e() followed by "打车". The snippet is always "到终点".
        String title = taxi.e() + "打车";
        MarkerOptions options = new MarkerOptions()
                .position(latLng).a(title).b("到终点").anchor(0.5f, 0.5f).d(markerVisible)
                .icon(getTaxiBitmapDescriptor());
        addMarker(options);
    }

    private void addRailwayMarkers(RouteRailwayItem railway) {
        LatLng startLatLng = CoordinateConverter.toLatLng(railway.g()
                .c());
        // Both railway markers use the bus icon. The boarding marker ends in "上车" and the
        // alighting marker in "下车".
        String title = railway.g().b() + "上车";
        String snippet = railway.b();
        MarkerOptions options = new MarkerOptions()
                .position(startLatLng).a(title).b(snippet).anchor(0.5f, 0.5f)
                .d(markerVisible).icon(getBusBitmapDescriptor());
        addMarker(options);

        LatLng endLatLng = CoordinateConverter.toLatLng(railway.h()
                .c());
        String title2 = railway.h().b() + "下车";
        String snippet2 = railway.b();
        MarkerOptions options2 = new MarkerOptions()
                .position(endLatLng).a(title2).b(snippet2).anchor(0.5f, 0.5f)
                .d(markerVisible).icon(getBusBitmapDescriptor());
        addMarker(options2);
    }

    private void connectIfDistant(BusStep busStep, BusStep nextBusStep) {
        LatLng lastLatLng = CoordinateConverter.toLatLng(getBusEndPoint(busStep));
        LatLng firstLatLng = CoordinateConverter.toLatLng(getBusStartPoint(nextBusStep));
        // The differences keep their sign, so a line is drawn only when firstLatLng's a or b is
        // greater by more than 0.0001. For example, 30.0002 against 30.0000 draws a line, but
        // 30.0000 against 30.0002 does not.
        if ((firstLatLng.a - lastLatLng.a) > 0.0001
                || (firstLatLng.b - lastLatLng.b) > 0.0001) {
            drawLine(lastLatLng, firstLatLng);
        }
    }

    private void connectBusToBus(BusStep busStep, BusStep nextBusStep) {
        LatLng lastLatLng = CoordinateConverter.toLatLng(getBusEndPoint(busStep));
        LatLng firstLatLng = CoordinateConverter.toLatLng(getBusStartPoint(nextBusStep));
        if (!lastLatLng.equals(firstLatLng)) {
            drawLine(lastLatLng, firstLatLng);
        }
    }

    private void connectBusToWalk(BusStep busStep, BusStep nextBusStep) {
        LatLonPoint lastLatLng = getBusEndPoint(busStep);
        LatLonPoint firstLatLng = getWalkStartPoint(nextBusStep);
        if (!lastLatLng.equals(firstLatLng)) {
            drawDashedLine(lastLatLng, firstLatLng);
        }
    }

    private void connectWalkToBus(BusStep busStep) {
        LatLonPoint lastLatLng = getWalkEndPoint(busStep);
        LatLonPoint firstLatLng = getBusStartPoint(busStep);
        if (!lastLatLng.equals(firstLatLng)) {
            drawDashedLine(lastLatLng, firstLatLng);
        }
    }

    private LatLonPoint getWalkStartPoint(BusStep nextBusStep) {
        return nextBusStep.a().c().get(0).f().get(0);
    }

    /**
     * This LatLonPoint overload draws a dashed line. The public drawLine below draws a
     * solid one, so connectIfDistant and connectBusToBus draw solid links.
     */
    private void drawDashedLine(LatLonPoint p1, LatLonPoint p2) {
        drawDashedLine(CoordinateConverter.toLatLng(p1), CoordinateConverter.toLatLng(p2));
    }

    /**
     * 绘制不实际行进路线
     */
    private void drawDashedLine(LatLng p1, LatLng p2) {
        PolylineOptions options = new PolylineOptions()
                .add(p1, p2).a(getRouteWidth()).a(getWalkColor())
                .e(true);
        addPolyline(options);
    }

    private void drawDashedPolyline(List<LatLng> pointList) {
        PolylineOptions options = new PolylineOptions()
                .addAll(pointList).a(getWalkColor()).a(getRouteWidth())
                .e(true);
        addPolyline(options);
    }

    private void drawLatLngPolyline(List<LatLng> pointList) {
        PolylineOptions options = new PolylineOptions()
                .addAll(pointList).a(getRailwayColor()).a(getRouteWidth());
        addPolyline(options);
    }

    private String formatWalkDistance(List<WalkStep> walkSteps) {
        float distance = 0;
        for (WalkStep walkStep : walkSteps) {
            distance = distance + walkStep.d();
        }
        // The float sum prints with a decimal: 120.5 and 80 give "步行200.5米", and a whole sum such
        // as 200 gives "步行200.0米".
        return "步行" + distance + "米";
    }

    public void drawLine(LatLng p1, LatLng p2) {
        PolylineOptions options = new PolylineOptions()
                .add(p1, p2).a(3.0F)
                .a(getBusColor()).a(getRouteWidth());
        addPolyline(options);
    }

    private String formatBusLineTitle(RouteBusLineItem busline) {
        String fromStation = busline.p().getBusStationName();
        String endStation = busline.q().getBusStationName();
        return "(" + fromStation + "-->" + endStation + ")" + " 经过"
                + (busline.s() + 1) + "站";
    }

    /**
     * Last point of the last walk sub-step. This throws if either list is empty.
     */
    private LatLonPoint getWalkEndPoint(BusStep busStep) {
        List<WalkStep> walkSteps = busStep.a().c();
        WalkStep lastStep = walkSteps.get(walkSteps.size() - 1);
        List<LatLonPoint> walkEndPoints = lastStep.f();
        return walkEndPoints.get(walkEndPoints.size() - 1);
    }

    private LatLonPoint getEntrancePoint(BusStep busStep) {
        Doorway enterDoorway = busStep.e();
        return enterDoorway == null ? null : enterDoorway.b();
    }

    /**
     * Last point of the bus line's r() list. getBusStartPoint takes the first point of the same
     * list. An empty list gives the arrival (here) or departure (there) station's point.
     */
    private LatLonPoint getBusEndPoint(BusStep busStep) {
        List<LatLonPoint> busLinePoints = busStep.b().r();
        return busLinePoints.isEmpty() ? busStep.b().q().getLatLonPoint() : busLinePoints.get(busLinePoints.size() - 1);
    }

    private LatLonPoint getExitPoint(BusStep busStep) {
        Doorway exitDoorway = busStep.d();
        return exitDoorway == null ? null : exitDoorway.b();
    }

    private LatLonPoint getBusStartPoint(BusStep busStep) {
        RouteBusLineItem busline = busStep.b();
        return busline.r().isEmpty() ? busline.p().getLatLonPoint() : busline.r().get(0);
    }

}
