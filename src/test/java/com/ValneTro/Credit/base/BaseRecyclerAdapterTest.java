/*
 * Checks how BaseRecyclerAdapter arranges header views, data items and footer views in one
 * RecyclerView and which positions it reports, using a small WordAdapter inside an activity that
 * Robolectric sets up. Rows are read from the laid-out children after idling the main looper, so
 * each assertion checks what the RecyclerView actually displays rather than the adapter's list.
 */
package com.ValneTro.Credit.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ValneTro.Credit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    /** Shows each item in a text row, the way the picker adapters do. */
    static class WordAdapter extends BaseRecyclerAdapter<String> {
        WordAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected int getItemLayoutId() {
            // Uses a layout that contains menu_item_text, which bindItemView and rows() both look
            // up.
            return R.layout.wenwan_menu_item_layout;
        }

        @Override
        protected BaseViewHolder createItemHolder(View view) {
            return new BaseViewHolder(view);
        }

        @Override
        protected void bindItemView(BaseViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.menu_item_text)).setText(getItem(position));
        }
    }

    private Activity activity;
    private RecyclerView recyclerView;
    private WordAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WordAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Setting the RecyclerView as content attaches it, so layout can create child rows.
        activity.setContentView(recyclerView);
    }

    /**
     * Header and footer rows are bare TextViews, unlike item rows, which hold their text in
     * menu_item_text.
     */
    private TextView text(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        return view;
    }

    /**
     * Idling first lets pending notifications and layout run. The instanceof branch tells a bare
     * header or footer TextView apart from an item row.
     */
    private List<String> rows() {
        ShadowLooper.idleMainLooper();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View row = recyclerView.getChildAt(i);
            TextView text = row instanceof TextView ? (TextView) row : (TextView) row.findViewById(R.id.menu_item_text);
            rows.add(text.getText().toString());
        }
        return rows;
    }

    @Test
    public void headerAndFooterStayAroundReplacedAndAppendedData() {
        adapter.addHeaderView(text("head"));
        adapter.addFooterView(text("foot"));
        adapter.replaceData(Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("head", "a", "b", "foot"), rows());

        adapter.appendData(Arrays.asList("c"));
        adapter.addFirst("z");
        assertEquals(Arrays.asList("head", "z", "a", "b", "c", "foot"), rows());

        // Replacing the data drops z, a, b and c together but leaves the header and footer in
        // place.
        adapter.replaceData(Arrays.asList("x"));
        assertEquals(Arrays.asList("head", "x", "foot"), rows());
    }

    @Test
    public void appendWithoutFooterAddsAfterTheLastItem() {
        adapter.replaceData(Arrays.asList("a"));
        // Laying out the first item before appending makes the append act on rows already on
        // screen.
        rows();
        adapter.appendData(Arrays.asList("b", "c"));
        assertEquals(Arrays.asList("a", "b", "c"), rows());
    }

    @Test
    public void addFirstShowsTheItemBelowTheHeader() {
        TextView head = text("head");
        adapter.addHeaderView(head);
        adapter.replaceData(Arrays.asList("a"));
        rows();
        adapter.addFirst("z");
        // the insert is reported below the header, so row 0 is still the header's
        assertEquals(head, recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(Arrays.asList("head", "z", "a"), rows());
    }

    @Test
    public void itemClickReportsTheRowPosition() {
        adapter.addHeaderView(text("head"));
        adapter.replaceData(Arrays.asList("a", "b"));
        rows();
        final List<Integer> clicks = new ArrayList<>();
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clicks.add(position);
            }
        });
        // Child 2 is "b" (head 0, a 1, b 2). The listener receives 2, and getItem(2) returns "b",
        // so getItem takes positions that count the header.
        recyclerView.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), clicks);
        assertEquals("b", adapter.getItem(clicks.get(0)));
    }
}
