package com.amap.api.maps;

/**
 * Stand-in for the AMap SDK's map interface: only the animation listener type that the engine's
 * animation queue keeps and hands to its finish callback.
 */
public interface MapApi {
    interface AnimationListener {
    }
}
