package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's BusPath (see README): one transit plan.
 */
public class BusPath {
    private final List<BusStep> steps;

    public BusPath(List<BusStep> steps) {
        this.steps = steps;
    }

    public List<BusStep> getSteps() {
        return steps;
    }
}
