/*
 * Draws one transit plan (BusPath) as walking, bus, railway and taxi parts plus connectors between
 * them: walks and gaps are dashed in the walk color, bus links and taxi rides are solid in the bus
 * color, and railway legs are solid in the railway color. drawRoute visits the steps in order; for
 * each step but the last it first draws connectors to the next step, then the step's own parts and
 * markers. lastRoutePoint tracks where the drawn route has reached, so an empty step can be joined
 * to the end point. Polylines, markers, colors, widths, icons and the start and end fields are
 * inherited from RouteOverlay. Any exception stops drawing and is printed, leaving the parts
 * already drawn.
 */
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
 * Draws one BusPath. In each step, the WalkStep list from getWalk(), the RouteBusLineItem from getBusLine(), the
 * RouteRailwayItem from getRailway() and the TaxiItem from getTaxi() are each drawn when present.
 */
public class BusRouteOverlay extends RouteOverlay {
    private BusPath busPath;
    private LatLng lastRoutePoint;

    public BusRouteOverlay(Context context, AMap map, BusPath path,
                           LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context);
        this.busPath = path;
        // A null start or end point throws here, because toLatLng reads its coordinates.
        this.startPoint = CoordinateConverter.toLatLng(startPoint);
        this.endPoint = CoordinateConverter.toLatLng(endPoint);
        this.aMap = map;
    }

    public void drawRoute() {
        try {
            // Reset on each drawRoute call so the route begins at the start point.
            lastRoutePoint = startPoint;
            List<BusStep> busSteps = busPath.getSteps();
            for (int i = 0; i < busSteps.size(); i++) {
                BusStep busStep = busSteps.get(i);
                // Connectors need a following step, so the last step gets none; its link to the
                // end point comes from the dashed lines further down.
                if (i < busSteps.size() - 1) {
                    BusStep nextBusStep = busSteps.get(i + 1);
                    // Walk then bus inside one step: a dashed gap from the walk's last point to
                    // the bus line's first point.
                    if (busStep.getWalk() != null && busStep.getWalk().getSteps().size() > 0 && busStep.getBusLine() != null) {
                        connectWalkToBus(busStep);
                    }
                    // Bus then walk across steps: a dashed gap from the bus end to the next step's
                    // first walk point.
                    if (busStep.getBusLine() != null
                            && nextBusStep.getWalk() != null
                            && nextBusStep.getWalk().getSteps().size() > 0) {
                        connectBusToWalk(busStep, nextBusStep);
                    }
                    if (busStep.getBusLine() != null
                            && nextBusStep.getWalk() == null
                            && nextBusStep.getBusLine() != null) {
                        connectBusToBus(busStep, nextBusStep);
                    }
                    // Same condition as the check above, so for such a pair both connectBusToBus
                    // and connectIfDistant run.
                    if (busStep.getBusLine() != null
                            && nextBusStep.getWalk() == null
                            && nextBusStep.getBusLine() != null) {
                        connectIfDistant(busStep, nextBusStep);
                    }
                    // Only the pairings checked in this block get connectors; for example a bus
                    // step followed by a taxi step, or a taxi step followed by anything, gets
                    // none.
                    if (busStep.getBusLine() != null && nextBusStep.getRailway() != null) {
                        connectBusToRailway(busStep, nextBusStep);
                    }
                    if (nextBusStep.getWalk() != null
                            && nextBusStep.getWalk().getSteps().size() > 0
                            && busStep.getRailway() != null) {
                        connectRailwayToWalk(busStep, nextBusStep);
                    }
                    if (nextBusStep.getRailway() != null && busStep.getRailway() != null) {
                        connectRailwayToRailway(busStep, nextBusStep);
                    }
                    if (busStep.getRailway() != null && nextBusStep.getTaxi() != null) {
                        connectRailwayToTaxi(busStep, nextBusStep);
                    }
                }
                // The else branch runs only for a step with no walk points, bus, railway or taxi,
                // and draws a dashed line from lastRoutePoint straight to the end point.
                if (busStep.getWalk() != null
                        && busStep.getWalk().getSteps().size() > 0) {
                    drawWalk(busStep);
                } else if (busStep.getBusLine() == null
                        && busStep.getRailway() == null && busStep.getTaxi() == null) {
                    // lastRoutePoint is where the route has got to: the start point, or the end of
                    // the last walk, bus, railway or taxi part drawn.
                    drawDashedLine(lastRoutePoint, endPoint);
                }
                if (busStep.getBusLine() != null) {
                    RouteBusLineItem busLine = busStep.getBusLine();
                    drawBusLine(busLine);
                    addBusLineMarker(busLine);
                    // The bus end becomes the point later parts continue from.
                    lastRoutePoint = CoordinateConverter.toLatLng(getBusEndPoint(busStep));
                    // Only a final bus or railway step gets a dashed link to the end point; a
                    // final walk or taxi step does not.
                    if (i == busSteps.size() - 1) {
                        drawDashedLine(CoordinateConverter.toLatLng(getBusEndPoint(busStep)), endPoint);
                    }
                }
                if (busStep.getRailway() != null) {
                    drawRailway(busStep.getRailway());
                    addRailwayMarkers(busStep.getRailway());
                    lastRoutePoint = CoordinateConverter.toLatLng(busStep.getRailway().getArrivalstop().getLocation());
                    if (i == busSteps.size() - 1) {
                        drawDashedLine(
                                CoordinateConverter.toLatLng(busStep.getRailway()
                                        .getArrivalstop().getLocation()), endPoint);
                    }
                }
                if (busStep.getTaxi() != null) {
                    drawTaxi(busStep.getTaxi());
                    addTaxiMarker(busStep.getTaxi());
                    // The taxi destination becomes lastRoutePoint, but no link to the end point is
                    // drawn even on the last step.
                    lastRoutePoint = CoordinateConverter.toLatLng(busStep.getTaxi().getDestination());
                }
            }
            // Added after every step, and also when the step list is empty.
            addStartAndEndMarkers();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void connectRailwayToTaxi(BusStep busStep, BusStep nextBusStep) {
        LatLonPoint lastLatLng = busStep.getRailway().getArrivalstop().getLocation();
        LatLonPoint firstLatLng = nextBusStep.getTaxi().getOrigin();
        if (!lastLatLng.equals(firstLatLng)) {
            drawDashedLine(lastLatLng, firstLatLng);
        }
    }

    private void connectRailwayToRailway(BusStep busStep, BusStep nextBusStep) {
        LatLonPoint lastLatLng = busStep.getRailway().getArrivalstop().getLocation();
        LatLonPoint firstLatLng = nextBusStep.getRailway()
                .getDeparturestop().getLocation();
        if (!lastLatLng.equals(firstLatLng)) {
            drawDashedLine(lastLatLng, firstLatLng);
        }
    }

    private void connectBusToRailway(BusStep busStep, BusStep nextBusStep) {
        LatLonPoint lastLatLng = getBusEndPoint(busStep);
        LatLonPoint firstLatLng = nextBusStep.getRailway().getDeparturestop()
                .getLocation();
        if (!lastLatLng.equals(firstLatLng)) {
            drawDashedLine(lastLatLng, firstLatLng);
        }
    }

    private void connectRailwayToWalk(BusStep busStep, BusStep nextBusStep) {
        LatLonPoint lastLatLng = busStep.getRailway().getArrivalstop().getLocation();
        LatLonPoint firstLatLng = getWalkStartPoint(nextBusStep);
        if (!lastLatLng.equals(firstLatLng)) {
            drawDashedLine(lastLatLng, firstLatLng);
        }
    }

    /**
     * The line runs through station locations only: departure, each via stop in order, then
     * arrival, so 2 via stops give a 4-point line.
     */
    private void drawRailway(RouteRailwayItem railway) {
        List<LatLng> pointList = new ArrayList<LatLng>();
        List<RailwayStationItem> viaStations = new ArrayList<RailwayStationItem>();
        viaStations.add(railway.getDeparturestop());
        viaStations.addAll(railway.getViastops());
        viaStations.add(railway.getArrivalstop());
        for (int i = 0; i < viaStations.size(); i++) {
            pointList.add(CoordinateConverter.toLatLng(viaStations.get(i).getLocation()));
        }
        drawLatLngPolyline(pointList);
    }

    private void drawTaxi(TaxiItem taxi) {
        // A taxi ride is one straight solid segment from origin to destination.
        PolylineOptions polylineOptions = new PolylineOptions().width(getRouteWidth()).color(getBusColor())
                .add(CoordinateConverter.toLatLng(taxi.getOrigin())).add(CoordinateConverter.toLatLng(taxi.getDestination()));
        addPolyline(polylineOptions);
    }

    private void drawWalk(BusStep busStep) {
        List<WalkStep> walkSteps = busStep.getWalk().getSteps();
        for (int i = 0; i < walkSteps.size(); i++) {
            WalkStep walkStep = walkSteps.get(i);
            // Only the first walk step places the walking marker, at its first polyline point,
            // titled with its road and with the total distance of all walk steps as snippet.
            if (i == 0) {
                String upDirection = walkStep.getRoad();
                String distance = formatWalkDistance(walkSteps);
                LatLonPoint walkStartPoint = walkStep.getPolyline().get(0);
                addWalkMarker(CoordinateConverter.toLatLng(walkStartPoint),
                        upDirection, distance);
            }
            List<LatLng> listWalkPoints = CoordinateConverter.toLatLngList(walkStep
                    .getPolyline());
            // Updated on each walk step, so after the loop it holds the last walk point; an empty
            // walk polyline makes get(-1) throw and ends drawing.
            lastRoutePoint = listWalkPoints.get(listWalkPoints.size() - 1);
            drawDashedPolyline(listWalkPoints);
            // Consecutive walk steps that do not meet, say one ends at A and the next starts at B,
            // get a dashed line from A to B.
            if (i < walkSteps.size() - 1) {
                LatLng walkLastPoint = listWalkPoints.get(listWalkPoints
                        .size() - 1);
                LatLng nextWalkStartPoint = CoordinateConverter.toLatLng(walkSteps
                        .get(i + 1).getPolyline().get(0));
                if (!walkLastPoint.equals(nextWalkStartPoint)) {
                    drawDashedLine(walkLastPoint, nextWalkStartPoint);
                }
            }
        }
    }

    private void drawBusLine(RouteBusLineItem busLine) {
        drawPointList(busLine.getPolyline());
    }

    private void drawPointList(List<LatLonPoint> pointList) {
        // An empty bus polyline draws nothing, while getBusStartPoint and getBusEndPoint fall back
        // to station points.
        if (pointList.size() >= 1) {
            PolylineOptions polylineOptions = new PolylineOptions()
                    .width(getRouteWidth()).color(getBusColor())
                    .addAll(CoordinateConverter.toLatLngList(pointList));
            addPolyline(polylineOptions);
        }
    }

    private void addWalkMarker(LatLng latLng, String title, String snippet) {
        MarkerOptions options = new MarkerOptions()
                .position(latLng).title(title).snippet(snippet).anchor(0.5f, 0.5f)
                .visible(markerVisible).icon(getWalkBitmapDescriptor());
        addMarker(options);
    }

    private void addBusLineMarker(RouteBusLineItem busline) {
        // The bus marker sits at the departure station, not at the first polyline point.
        LatLng latLng = CoordinateConverter.toLatLng(busline.getDepartureBusStation().getLatLonPoint());
        String snippet = formatBusLineTitle(busline);
        String title = busline.getBusLineName();
        MarkerOptions options = new MarkerOptions()
                .position(latLng).title(title).snippet(snippet).anchor(0.5f, 0.5f)
                .visible(markerVisible).icon(getBusBitmapDescriptor());
        addMarker(options);
    }

    private void addTaxiMarker(TaxiItem taxi) {
        LatLng latLng = CoordinateConverter.toLatLng(taxi.getOrigin());
        // The title is getmSname() followed by "打车". The snippet is always "到终点".
        String title = taxi.getmSname() + "打车";
        MarkerOptions options = new MarkerOptions()
                .position(latLng).title(title).snippet("到终点").anchor(0.5f, 0.5f).visible(markerVisible)
                .icon(getTaxiBitmapDescriptor());
        addMarker(options);
    }

    private void addRailwayMarkers(RouteRailwayItem railway) {
        LatLng startLatLng = CoordinateConverter.toLatLng(railway.getDeparturestop()
                .getLocation());
        // The departure and arrival stops each get a marker with the bus icon and the railway name
        // as snippet.
        String title = railway.getDeparturestop().getName() + "上车";
        String snippet = railway.getName();
        MarkerOptions options = new MarkerOptions()
                .position(startLatLng).title(title).snippet(snippet).anchor(0.5f, 0.5f)
                .visible(markerVisible).icon(getBusBitmapDescriptor());
        addMarker(options);

        LatLng endLatLng = CoordinateConverter.toLatLng(railway.getArrivalstop()
                .getLocation());
        String title2 = railway.getArrivalstop().getName() + "下车";
        String snippet2 = railway.getName();
        MarkerOptions options2 = new MarkerOptions()
                .position(endLatLng).title(title2).snippet(snippet2).anchor(0.5f, 0.5f)
                .visible(markerVisible).icon(getBusBitmapDescriptor());
        addMarker(options2);
    }

    private void connectIfDistant(BusStep busStep, BusStep nextBusStep) {
        LatLng lastLatLng = CoordinateConverter.toLatLng(getBusEndPoint(busStep));
        LatLng firstLatLng = CoordinateConverter.toLatLng(getBusStartPoint(nextBusStep));
        // The differences keep their sign, so a line is drawn only when firstLatLng's latitude or
        // longitude is greater by more than 0.0001. For example, 30.0002 against 30.0000 draws a line, but
        // 30.0000 against 30.0002 does not.
        if ((firstLatLng.latitude - lastLatLng.latitude) > 0.0001
                || (firstLatLng.longitude - lastLatLng.longitude) > 0.0001) {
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
        // Callers check that the step has at least one walk step before calling; an empty first
        // polyline would still throw.
        return nextBusStep.getWalk().getSteps().get(0).getPolyline().get(0);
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
                .add(p1, p2).width(getRouteWidth()).color(getWalkColor())
                .setDottedLine(true);
        addPolyline(options);
    }

    private void drawDashedPolyline(List<LatLng> pointList) {
        PolylineOptions options = new PolylineOptions()
                .addAll(pointList).color(getWalkColor()).width(getRouteWidth())
                .setDottedLine(true);
        addPolyline(options);
    }

    private void drawLatLngPolyline(List<LatLng> pointList) {
        PolylineOptions options = new PolylineOptions()
                .addAll(pointList).color(getRailwayColor()).width(getRouteWidth());
        addPolyline(options);
    }

    private String formatWalkDistance(List<WalkStep> walkSteps) {
        // Sums as a float, so the text keeps a decimal part: steps of 120 and 35.5 metres give
        // 步行155.5米, and 100 plus 50 gives 步行150.0米.
        float distance = 0;
        for (WalkStep walkStep : walkSteps) {
            distance = distance + walkStep.getDistance();
        }
        return "步行" + distance + "米";
    }

    public void drawLine(LatLng p1, LatLng p2) {
        PolylineOptions options = new PolylineOptions()
                .add(p1, p2).width(3.0F)
                .color(getBusColor()).width(getRouteWidth());
        addPolyline(options);
    }

    private String formatBusLineTitle(RouteBusLineItem busline) {
        String fromStation = busline.getDepartureBusStation().getBusStationName();
        String endStation = busline.getArrivalBusStation().getBusStationName();
        // A getPassStationNum() of 3 gives 经过4站.
        return "(" + fromStation + "-->" + endStation + ")" + " 经过"
                + (busline.getPassStationNum() + 1) + "站";
    }

    private LatLonPoint getWalkEndPoint(BusStep busStep) {
        List<WalkStep> walkSteps = busStep.getWalk().getSteps();
        // Takes the last point of the last walk step; connectWalkToBus is only reached when the
        // step has at least one walk step.
        WalkStep lastStep = walkSteps.get(walkSteps.size() - 1);
        List<LatLonPoint> walkEndPoints = lastStep.getPolyline();
        return walkEndPoints.get(walkEndPoints.size() - 1);
    }

    private LatLonPoint getEntrancePoint(BusStep busStep) {
        Doorway enterDoorway = busStep.getEntrance();
        return enterDoorway == null ? null : enterDoorway.getLatLonPoint();
    }

    /**
     * Last point of the bus line's getPolyline() list. getBusStartPoint takes the first point of the same
     * list. An empty list gives the arrival (here) or departure (there) station's point.
     */
    private LatLonPoint getBusEndPoint(BusStep busStep) {
        List<LatLonPoint> busLinePoints = busStep.getBusLine().getPolyline();
        return busLinePoints.isEmpty() ? busStep.getBusLine().getArrivalBusStation().getLatLonPoint() : busLinePoints.get(busLinePoints.size() - 1);
    }

    private LatLonPoint getExitPoint(BusStep busStep) {
        Doorway exitDoorway = busStep.getExit();
        return exitDoorway == null ? null : exitDoorway.getLatLonPoint();
    }

    private LatLonPoint getBusStartPoint(BusStep busStep) {
        RouteBusLineItem busline = busStep.getBusLine();
        // Takes the first point of the bus polyline, or the departure station when the polyline is
        // empty.
        return busline.getPolyline().isEmpty() ? busline.getDepartureBusStation().getLatLonPoint() : busline.getPolyline().get(0);
    }

}
