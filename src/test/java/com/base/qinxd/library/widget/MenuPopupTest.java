/*
 * Builds a MenuAdapter the way a share menu is built: two items plus one footer row. It shows the
 * adapter in a MenuPopup and checks each rendered row's label, colour, size and height. It then
 * checks that the footer row uses its own view type. Finally it taps a row, expects the item's key
 * to reach the listener, and expects the popup to close once the looper has run.
 */
package com.base.qinxd.library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import com.base.qinxd.library.R;
import com.base.qinxd.library.adapter.MenuAdapter;
import com.base.qinxd.library.bean.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupTest {

    /**
     * Only label and key are set; they are the two fields the adapter and the listener read here.
     */
    private static MenuItem item(String label, String key) {
        MenuItem item = new MenuItem();
        item.label = label;
        item.key = key;
        return item;
    }

    @Test
    public void showsItemsAndCancelReportsTheTapAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // built the way the browser's share menu is
        MenuAdapter adapter = new MenuAdapter(activity);
        ArrayList<MenuItem> items = new ArrayList<>();
        // The keys are kept exactly as written, since the listener reports them back verbatim.
        items.add(item("分享到朋友圈", "wechat_frient"));
        items.add(item("分享给微信好友", "wechat"));
        adapter.setItems(items);
        ArrayList<MenuItem> footers = new ArrayList<>();
        footers.add(item("取消", "cancle"));
        adapter.setFooterItems(footers);
        final MenuPopup popup = new MenuPopup(activity);
        final List<String> taps = new ArrayList<>();
        // The listener closes the popup itself, as a real menu handler would after a choice.
        adapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MenuItem item) {
                taps.add(item.key);
                popup.dismiss();
            }
        });
        // getCount covers both lists: 2 items plus 1 footer make 3.
        assertEquals(3, adapter.getCount());
        popup.setAdapter(adapter, 0);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        // Advancing the main looper by one second lets the popup's window and the RecyclerView
        // finish layout before rows are inspected.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(popup.isShowing());

        RecyclerView list = (RecyclerView) popup.getContentView().findViewById(R.id.menu_recycler_view);
        // All three rows fit on screen, so each has a child view to inspect.
        assertEquals(3, list.getChildCount());
        float density = activity.getResources().getDisplayMetrics().density;
        String[] labels = {"分享到朋友圈", "分享给微信好友", "取消"};
        for (int i = 0; i < 3; i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(R.id.menu_item_text);
            assertEquals(labels[i], text.getText().toString());
            // 0xFF333333 is an opaque dark grey, packed as ARGB.
            assertEquals(0xFF333333, text.getCurrentTextColor());
            // getTextSize is in pixels, so 16 units at this density come to 16 × density px,
            // checked within half a pixel.
            assertEquals(16 * density, text.getTextSize(), 0.5f);
            // A zero height would mean the row was never measured or laid out.
            assertTrue(text.getHeight() > 0);
        }
        // the cancel row stands apart with its own rounded background
        assertEquals(2000, list.getChildViewHolder(list.getChildAt(2)).getItemViewType());

        // Child 1 is the second item, whose key is "wechat".
        list.getChildAt(1).performClick();
        assertEquals("[wechat]", taps.toString());
        // The popup is expected to close only after the looper runs for 700 ms, so it is checked
        // after that time.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        assertFalse(popup.isShowing());
    }
}
