package com.autonavi.ae.gmap.gloverlay;

/**
 * Stand-in for the AMap engine's route item properties (GLRouteProperty, see README),
 * which RouteOverlay takes and leaves alone, as the SDK's does.
 */
public class GLRouteProperty {
}
