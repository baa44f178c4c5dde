/*
 * Checks CBPageAdapter in a CBLoopViewPager with three items. With looping on, the adapter reports
 * 900 pages and maps each page back to a real item by remainder. The pager moves off the first and
 * last pages to matching pages one round in, and every page view comes from a holder made by the
 * creator. With looping off, the count is back to 3 and page 0 is kept.
 */
package com.bigkoo.convenientbanner.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.R;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerPageAdapterTest {

    /**
     * A holder that keeps the view it created so that UpdateUI can write into it later.
     */
    private static class TextHolder implements Holder<String> {
        private TextView view;

        @Override
        public View createView(Context context) {
            view = new TextView(context);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Writes "position:data", so the page text shows which real position the adapter
            // passed in.
            view.setText(position + ":" + data);
        }
    }

    @Test
    public void loopingPagerShowsHolderPagesAndJumpsBackFromTheEnds() {
        // Every holder the creator makes is kept, so each page's tag can be checked against them.
        final List<TextHolder> holders = new ArrayList<>();
        CBViewHolderCreator<TextHolder> creator =
                new CBViewHolderCreator<TextHolder>() {
                    @Override
                    public TextHolder createHolder() {
                        TextHolder holder = new TextHolder();
                        holders.add(holder);
                        return holder;
                    }
                };
        CBPageAdapter<String> adapter = new CBPageAdapter<>(creator, Arrays.asList("a", "b", "c"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CBLoopViewPager pager = new CBLoopViewPager(activity);
        // The adapter is given the pager before the pager is given the adapter.
        adapter.setViewPager(pager);
        assertEquals(3, adapter.getRealCount());
        // Three items are spread over 900 pages, 300 rounds of 3.
        assertEquals(900, adapter.getCount());
        // 1237 = 412 × 3 + 1, so the page maps to real item 1.
        assertEquals(1, adapter.toRealPosition(1237));

        pager.setAdapter(adapter);
        activity.setContentView(pager);
        // Runs the posted layout and page-change work so the pager's current item and child pages
        // are settled.
        shadowOf(Looper.getMainLooper()).idle();

        // from page 0 the pager jumps one round in, to the first item again
        assertEquals(3, pager.getCurrentItem());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView page = (TextView) pager.getChildAt(i);
            // Each page view carries the holder that built it under the cb_item_tag key.
            assertTrue(holders.contains(page.getTag(R.id.cb_item_tag)));
            texts.add(page.getText().toString());
        }
        // Pages 2, 3 and 4 are the current page and its neighbours, mapping to real items 2, 0 and
        // 1, hence "2:c", "0:a" and "1:b".
        assertTrue(texts.containsAll(Arrays.asList("2:c", "0:a", "1:b")));

        // The last page is 899 = 299 × 3 + 2, real item 2, and the pager is expected to move to
        // page 2, which shows the same item.
        pager.setCurrentItem(adapter.getCount() - 1, false);
        assertEquals(2, pager.getCurrentItem());

        adapter.setCanLoop(false);
        // Needed so the pager picks up the new count of 3.
        adapter.notifyDataSetChanged();
        assertEquals(3, adapter.getCount());
        pager.setCurrentItem(0, false);
        // Without looping, page 0 is no longer an edge the pager moves away from.
        assertEquals(0, pager.getCurrentItem());
    }
}
