package com.amap.api.maps.model.animation;

import com.autonavi.amap.mapcore.animation.BaseAnimation;

/**
 * Stand-in for the AMap SDK's marker animation: the engine animation it wraps and the start/end
 * listener type.
 */
public class Animation {
    public BaseAnimation animation;

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
