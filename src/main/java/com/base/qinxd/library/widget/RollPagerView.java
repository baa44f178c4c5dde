package com.base.qinxd.library.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.base.qinxd.library.util.FixedDurationScroller;
import com.base.qinxd.library.util.ScalePageTransformer;

import java.lang.reflect.Field;

/**
 * Banner pager: a ViewPager that turns to the next page by itself while it is on screen, sliding
 * with FixedDurationScroller and ScalePageTransformer. After the last page it goes back to the
 * first; a finger on the pager holds it.
 */
public class RollPagerView extends RelativeLayout {
    /**
     * Milliseconds between page turns, so 3 seconds.
     */
    private static final int PLAY_DELAY = 3000;
    private final ViewPager viewPager;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            // Zero or one page is left alone, but the timer still reposts.
            if (adapter != null && adapter.getCount() > 1) {
                // With 3 pages at index 2, (2 + 1) % 3 = 0 brings it back to the first.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            // Reposts itself, so the turning goes on until removeCallbacks stops it.
            postDelayed(this, PLAY_DELAY);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // True draws pages in reverse order, as the scale transformer expects.
        viewPager.setPageTransformer(true, new ScalePageTransformer());
        try {
            // ViewPager keeps its Scroller in a private field and offers no setter.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, new FixedDurationScroller(context));
        } catch (Exception e) {
            // the pager keeps its own scroller
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // A new adapter restarts the full delay.
        play();
    }

    private void play() {
        // Removing first keeps at most one pending turn, however often play is called.
        removeCallbacks(turnPage);
        postDelayed(turnPage, PLAY_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps the runnable from turning an off-screen pager.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch stops the timer. Lifting or cancelling restarts it with a full delay.
            removeCallbacks(turnPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            play();
        }
        return super.dispatchTouchEvent(ev);
    }
}
