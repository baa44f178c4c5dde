package com.alibaba.idst.nls.internal.poster;

/**
 * Stand-in for the NLS SDK's poster tracker (the SDK is not served): keeps the type of the poster
 * made last.
 */
public class PosterTracker {

    private static PosterFactory.PosterType posterType;

    public static synchronized void setPosterType(PosterFactory.PosterType type) {
        posterType = type;
    }
}
