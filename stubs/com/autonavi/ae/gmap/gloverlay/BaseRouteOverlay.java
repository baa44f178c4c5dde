package com.autonavi.ae.gmap.gloverlay;

/**
 * Stand-in for the AMap engine's route overlay (BaseRouteOverlay, see README). The
 * RouteOverlay handle (model/RouteOverlay.java) only holds it, as the SDK's does.
 */
public class BaseRouteOverlay {
}
