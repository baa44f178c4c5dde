package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's RouteBusWalkItem (see README): the walk of a
 * transit step.
 */
public class RouteBusWalkItem {
    private final List<WalkStep> steps;

    public RouteBusWalkItem(List<WalkStep> steps) {
        this.steps = steps;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
