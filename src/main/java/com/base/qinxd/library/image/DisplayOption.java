/*
 * Describes how an image is shown and turns that into Universal-Image-Loader options. A static
 * factory fixes the placeholder colour, and the chainable setters choose a circle or rounded
 * corners. build(), which ImageLoader calls on every display or load, makes a fresh
 * DisplayImageOptions each time, so one option can be changed between uses.
 */
package com.base.qinxd.library.image;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * How an image is shown: placeholder colour, round corners or a circle. Cached in memory and on
 * disk.
 */
public class DisplayOption {

    /**
     * Opaque light grey in ARGB, used for every placeholder slot of the default option.
     */
    private static final int PLACEHOLDER_COLOR = 0xFFEEEEEE;

    private int placeholderColor;
    private int roundRadius;
    private boolean circle;

    private DisplayOption(int placeholderColor) {
        this.placeholderColor = placeholderColor;
    }

    /**
     * A light grey placeholder while loading, for an empty URL and after a failure.
     */
    public static DisplayOption createDefault() {
        return new DisplayOption(PLACEHOLDER_COLOR);
    }

    /**
     * create, createDefaultOption, defaultOption and getDefault each return a new default option,
     * as createDefault does, so setters called on one never touch another.
     */
    public static DisplayOption create() {
        return createDefault();
    }

    public static DisplayOption createDefaultOption() {
        return createDefault();
    }

    public static DisplayOption defaultOption() {
        return createDefault();
    }

    public static DisplayOption getDefault() {
        return createDefault();
    }

    /**
     * A transparent placeholder.
     */
    public static DisplayOption createTransOption() {
        return new DisplayOption(Color.TRANSPARENT);
    }

    public DisplayOption setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    /**
     * Corner radius in px; 0 shows square corners.
     */
    public DisplayOption setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        return this;
    }

    public DisplayOption setRadius(int radius) {
        return setRoundRadius(radius);
    }

    /**
     * Circle wins over the radius: with circle set, roundRadius is ignored, and a radius of 0 or
     * below gives square corners. For example, setRoundRadius(8) without setCircle gives
     * RoundedBitmapDisplayer(8), while setCircle(true).setRoundRadius(8) gives
     * CircleBitmapDisplayer.
     */
    DisplayImageOptions build() {
        BitmapDisplayer displayer;
        if (circle) {
            displayer = new CircleBitmapDisplayer();
        } else if (roundRadius > 0) {
            displayer = new RoundedBitmapDisplayer(roundRadius);
        } else {
            displayer = new SimpleBitmapDisplayer();
        }
        // The same placeholder colour is used while loading, for an empty URI and on failure, with
        // a new ColorDrawable made for each of the three slots.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(new ColorDrawable(placeholderColor))
                .showImageForEmptyUri(new ColorDrawable(placeholderColor))
                .showImageOnFail(new ColorDrawable(placeholderColor))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(displayer)
                .build();
    }
}
