/*
 * Static helpers for view sizing, margins, visibility, focus, alpha, fonts and click debouncing.
 * The varargs helpers apply the same change to each view given. The only shared state is the time
 * of the last accepted click, which isRapidRepeat keeps in a static field used by every caller.
 */
package com.pelvovel.universalib.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Time of the last call that isRapidRepeat let through, shared across all views.
     */
    private static long lastClickTime= 0L;

    public static void setWidth(View view, int width) {
        // The MATCH_PARENT passed for the other dimension is negative, so setSize skips it and
        // only the width changes.
        setSize(view, width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void setHeight(View view, int height) {
        setSize(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    private static void setSize(View view, int width, int height) {
        // Casts without a check, so the view's layout params must be MarginLayoutParams or a
        // subclass. A negative width or height leaves that dimension unchanged, which rules out
        // MATCH_PARENT and WRAP_CONTENT.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (width >= 0) {
            layoutParams.width = width;
        }
        if (height >= 0) {
            layoutParams.height = height;
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose params have no margins are left untouched. requestLayout makes the new
        // margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static void setActivated(boolean activated, View... views) {
        for (View view : views) {
            view.setActivated(activated);
        }
    }

    public static void hide(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public static void makeInvisible(View... views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void showStaggered(View... views) {
        showStaggered(300L, views);
    }

    public static void showStaggered(final Long durationMillis, final View... views) {
        if (views.length < 1) return;
        // The first view appears at once. View i appears after i times durationMillis, for example
        // 0, 300 and 600 ms with showStaggered(views).
        views[0].setVisibility(View.VISIBLE);

        for (int i = 1; i < views.length; i++) {
            final View view = views[i];
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                }
            }, durationMillis*i);
        }
    }

    public static void fadeInAnimated(View... views) {
        for (View view : views) {
            // Each view fades in over 500 ms through ViewAnimations.fadeIn, all of them at the
            // same time.
            ViewAnimations.fadeIn(view,500L);
        }
    }

    public static void show(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void requestFocusable(View view) {
        view.setFocusable(true);
        // Being focusable in touch mode is needed for requestFocus to succeed while the device is
        // in touch mode.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }


    public static void clearViewFocus(View view) {
        view.clearFocus();
    }

    /**
     * 清除焦点
     */
    public static void clearFocusAll(View... views) {
        for (View view : views) {
            view.clearFocus();
        }
    }

    public static void disableFocus(View... views) {
        for (View view : views) {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.clearFocus();
        }
    }


    public static void setViewAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }


    /**
     * 设置全体字体
     */
    public static void applyTypeface(Context context, ViewGroup root) {
        // The font asset is loaded again on each call, including each recursive call for a nested
        // ViewGroup. createFromAsset throws if the asset is missing.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/HelveticaNeue-Light.ttf");

        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            if (view instanceof TextView) {
                ((TextView)view).setTypeface(typeface);
            } else if (view instanceof Button) {
                ((Button)view).setTypeface(typeface);
            } else if (view instanceof EditText) {
                ((EditText)view).setTypeface(typeface);
            } else if (view instanceof ViewGroup) {
                // Recurses into nested groups so text views at any depth get the font.
                applyTypeface(context, (ViewGroup)view);
            }
        }
    }

    public static boolean isRapidRepeat() {
        long curTime = System.currentTimeMillis();
        long timeInterval = curTime - lastClickTime;
        // A call within 600 ms of the last accepted click returns true without moving
        // lastClickTime, so a burst is timed from its first click. An interval of zero or less
        // counts as a new click.
        if (0< timeInterval && timeInterval < 600) {
            return true;
        }
        lastClickTime = curTime;
        return false;
    }

}
