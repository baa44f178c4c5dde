package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's BusPath (see README): one transit plan. e() is
 * getSteps() under its ProGuard name.
 */
public class BusPath {
    private final List<BusStep> steps;

    public BusPath(List<BusStep> steps) {
        this.steps = steps;
    }

    public List<BusStep> e() {
        return steps;
    }
}
