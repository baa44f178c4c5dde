package com.bigkoo.convenientbanner.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.R;
import com.bigkoo.convenientbanner.b.b_2;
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

    private static class TextHolder implements b_2<String> {
        private TextView view;

        @Override
        public View a(Context context) {
            view = new TextView(context);
            return view;
        }

        @Override
        public void a(Context context, int position, String data) {
            view.setText(position + ":" + data);
        }
    }

    @Test
    public void loopingPagerShowsHolderPagesAndJumpsBackFromTheEnds() {
        final List<TextHolder> holders = new ArrayList<>();
        com.bigkoo.convenientbanner.b.a_2<TextHolder> creator =
                new com.bigkoo.convenientbanner.b.a_2<TextHolder>() {
                    @Override
                    public TextHolder a() {
                        TextHolder holder = new TextHolder();
                        holders.add(holder);
                        return holder;
                    }
                };
        a_2<String> adapter = new a_2<>(creator, Arrays.asList("a", "b", "c"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CBLoopViewPager pager = new CBLoopViewPager(activity);
        adapter.a(pager);
        assertEquals(3, adapter.d());
        assertEquals(900, adapter.getCount());
        assertEquals(1, adapter.a(1237));

        pager.setAdapter(adapter);
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();

        // from page 0 the pager jumps one round in, to the first item again
        assertEquals(3, pager.getCurrentItem());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView page = (TextView) pager.getChildAt(i);
            assertTrue(holders.contains(page.getTag(R.id.cb_item_tag)));
            texts.add(page.getText().toString());
        }
        assertTrue(texts.containsAll(Arrays.asList("2:c", "0:a", "1:b")));

        pager.setCurrentItem(adapter.getCount() - 1, false);
        assertEquals(2, pager.getCurrentItem());

        adapter.a(false);
        adapter.notifyDataSetChanged();
        assertEquals(3, adapter.getCount());
        pager.setCurrentItem(0, false);
        assertEquals(0, pager.getCurrentItem());
    }
}
