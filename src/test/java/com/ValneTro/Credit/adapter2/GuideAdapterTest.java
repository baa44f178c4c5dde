/*
 * Checks that GuideAdapter shows its guide button only on the last page and hands the tapped view
 * to the listener set with setClickListener.
 */
package com.ValneTro.Credit.adapter2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ValneTro.Credit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideAdapterTest {

    @Test
    public void onlyTheLastGuidePageShowsItsButtonAndTheTapReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        List<View> taps = new ArrayList<>();
        GuideAdapter adapter = new GuideAdapter(activity);
        adapter.setClickListener(taps::add);
        adapter.setItems(Arrays.asList("drawable://" + R.drawable.home_banner_default,
                "drawable://" + R.drawable.home_banner_default, "drawable://" + R.drawable.home_banner_default));
        pager.setAdapter(adapter);
        // Idling lets the pager create its pages. With the default offscreen limit of one, only
        // pages 0 and 1 exist now, and neither shows the button.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertEquals(View.GONE, pager.getChildAt(i).findViewById(R.id.guide_text_view).getVisibility());
        }

        // Jumping to the last page creates it and keeps page 1 beside it, so exactly one of the
        // pages present should show the button.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View button = null;
        int shown = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View text = pager.getChildAt(i).findViewById(R.id.guide_text_view);
            if (text.getVisibility() == View.VISIBLE) {
                button = text;
                shown++;
            }
        }
        assertEquals(1, shown);
        button.performClick();
        // The listener receives the button view itself, once.
        assertEquals(Arrays.asList(button), taps);
    }
}
