/*
 * Exercises HeaderFooterRecyclerViewAdapter, which shows a header list, a content list and a
 * footer list one after another in one RecyclerView. RowAdapter makes every row a TextView tagged
 * with its section letter and view type, and each bind writes "tag:value". This lets rows() read
 * the visible list as strings after running the main looper, where layout happens. Tests cover
 * section order, view-type numbering, the empty-state view, change notices whose positions count
 * within one section, and rejection of notices past a section's end.
 */
package com.base.qinxd.library.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.qinxd.library.R;
import com.base.qinxd.library.holder.EmptyViewHolder;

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
public class SectionAdapterTest {

    /** Each section draws its rows with its own prefix, the way the app's adapters do. */
    static class RowAdapter extends HeaderFooterRecyclerViewAdapter<String, String, String> {
        RowAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected int getContentItemViewType(int position) {
            // Content view type is 1 for items starting with "big" and 0 otherwise.
            return mDataList.get(position).startsWith("big") ? 1 : 0;
        }

        /**
         * The tag joins the section letter and view type, for example "C1", so the bound text
         * shows which creator and type made the row.
         */
        private RecyclerView.ViewHolder holder(String section, int type) {
            TextView view = new TextView(mContext);
            view.setTag(section + type);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int type) {
            return holder("H", type);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int type) {
            return holder("C", type);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int type) {
            return holder("F", type);
        }

        @Override
        protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(holder.itemView.getTag() + ":" + mHeaderList.get(position));
        }

        @Override
        protected void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(holder.itemView.getTag() + ":" + mContentList.get(position));
        }

        @Override
        protected void onBindFooterItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(holder.itemView.getTag() + ":" + getFooter(position));
        }
    }

    private RecyclerView recyclerView;
    private RowAdapter adapter;

    @Before
    public void setUp() {
        // A fully set up Activity gives the RecyclerView a window, so it can be laid out and
        // produce child views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RowAdapter(activity);
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        adapter.setHeaders(Arrays.asList("top"));
        adapter.setData(Arrays.asList("a", "big b"));
        adapter.setFooter(Arrays.asList("more"));
    }

    private List<String> rows() {
        // Runs pending layout so the children reflect every notice sent so far.
        ShadowLooper.idleMainLooper();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(((TextView) recyclerView.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void showsHeadersContentsAndFootersInOrder() {
        assertEquals(Arrays.asList("H0:top", "C0:a", "C1:big b", "F0:more"), rows());
        assertEquals(4, adapter.getItemCount());
        // Position 2 is the second content, "big b" with type 1, reported as 1001. Position 3 is
        // the footer with type 0, reported as 2000.
        assertEquals(1001, adapter.getItemViewType(2));
        assertEquals(2000, adapter.getItemViewType(3));

        // FindFragment hands the whole list to addData each time: it replaces the content
        adapter.addData(Arrays.asList("a", "big b", "c"));
        // Five rows, not seven: the old two contents are gone, and the new "c" gets type 0.
        assertEquals(Arrays.asList("H0:top", "C0:a", "C1:big b", "C0:c", "F0:more"), rows());
    }

    @Test
    public void emptyStateReplacesTheRowsUntilHidden() {
        rows();
        adapter.showEmpty("nothing here", R.drawable.ic_gray_empty);
        ShadowLooper.idleMainLooper();
        // A single EmptyViewHolder row stands in for all four section rows.
        assertEquals(1, recyclerView.getChildCount());
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(0));
        assertEquals(EmptyViewHolder.class, holder.getClass());
        assertEquals("nothing here",
                ((TextView) holder.itemView.findViewById(R.id.empty_text)).getText().toString());
        // Checks that the icon's drawable was created from the resource passed to showEmpty.
        assertEquals(R.drawable.ic_gray_empty,
                org.robolectric.Shadows.shadowOf(((ImageView) holder.itemView.findViewById(R.id.empty_icon))
                        .getDrawable()).getCreatedFromResId());

        adapter.hideEmpty();
        // The rows come back unchanged, so showing the empty state did not clear the data.
        assertEquals(Arrays.asList("H0:top", "C0:a", "C1:big b", "F0:more"), rows());
    }

    @Test
    public void changeNoticesRebindTheRowsOfTheirSection() {
        rows();
        // getContents and getFooters hand back the lists the adapter draws from. Editing one and
        // then sending a notice with the index inside its section rebinds that row.
        adapter.getContents().set(0, "A");
        adapter.notifyContentChanged(0);
        adapter.getFooters().set(0, "end");
        adapter.notifyFooterChanged(0);
        assertEquals(Arrays.asList("H0:top", "C0:A", "C1:big b", "F0:end"), rows());

        adapter.getContents().add(1, "new");
        adapter.notifyContentInserted(1);
        adapter.getHeaders().remove(0);
        adapter.notifyHeaderRemoved(0);
        // Content positions stay relative to the content section after the header is removed. The
        // inserted "new" row has type 0.
        assertEquals(Arrays.asList("C0:A", "C0:new", "C1:big b", "F0:end"), rows());

        // the list changes first, so the removed last row lies at the new count
        adapter.getContents().remove(2);
        // Two contents remain, so index 2 equals the new count and is still accepted.
        adapter.notifyContentRemoved(2);
        assertEquals(Arrays.asList("C0:A", "C0:new", "F0:end"), rows());
        adapter.getContents().remove(1);
        // Takes a start index and a count within the content section.
        adapter.notifyContentRangeRemoved(1, 1);
        assertEquals(Arrays.asList("C0:A", "F0:end"), rows());
    }

    /**
     * Fails the test unless running the notice throws IndexOutOfBoundsException.
     */
    private static void assertRejected(Runnable notice) {
        try {
            notice.run();
            fail("a notice past the section end was accepted");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void noticesAndLookupsPastASectionEndAreRejected() {
        // 1 header, 2 contents, 1 footer
        adapter.updateCounts();
        // getContent(2) returns the second content. getContent(3) goes past the contents and
        // returns null instead of throwing.
        assertEquals("big b", adapter.getContent(2));
        assertNull(adapter.getContent(3));
        // With two contents, index 2 is rejected for a change and also for an insert, even though
        // 2 is the count.
        assertRejected(() -> adapter.notifyContentChanged(2));
        assertRejected(() -> adapter.notifyContentInserted(2));
        assertRejected(() -> adapter.notifyFooterChanged(1));
        assertRejected(() -> adapter.notifyFooterInserted(1));
        // The remove notice that earlier accepted the new count still rejects an index one past
        // it.
        assertRejected(() -> adapter.notifyContentRemoved(3));
    }
}
