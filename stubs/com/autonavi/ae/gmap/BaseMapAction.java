package com.autonavi.ae.gmap;

/**
 * Stand-in for the AMap engine's base of gesture actions: the kind of action it is.
 */
public abstract class BaseMapAction {
    public abstract int getActionType();
}
