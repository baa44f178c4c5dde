/*
 * Tests the company search screen: keyword results with the keyword marked, the empty-result row,
 * search history kept across launches, deleted and cleared, and hot-word chips that run a search.
 * A single RecyclerView switches adapters, with SearchResultAdapter after a search and
 * SearchAdapter for history and hot words once the box is empty. setUp resets the test server and
 * opens the activity, which waits until the hot-word chips have arrived.
 */
package com.ValneTro.Credit.search.ui.activity;

import static com.ValneTro.Credit.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.search.adapter.SearchAdapter;
import com.ValneTro.Credit.search.adapter.SearchResultAdapter;
import com.ValneTro.Credit.server.ApiServer;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws InterruptedException {
        ApiServer.startForTests().reset();
        open();
    }

    /**
     * Each call builds a new activity and replaces both fields, so later helpers read the newest
     * screen.
     */
    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        list = activity.findViewById(R.id.search_recycler_view);
        // the hot words have come once their chips are shown
        waitFor(() -> find(R.id.flexLayout) != null);
    }

    /**
     * The search starts through the editor's search action, as the keyboard key would start it.
     * The wait ends once the list uses the result adapter and has at least one row.
     */
    private void search(String keyword) throws InterruptedException {
        EditText edit = activity.findViewById(R.id.search_edit_text);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter() instanceof SearchResultAdapter && list.getChildCount() > 0);
    }

    /** The texts of the given view id in the list's rows, top to bottom. */
    private List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            // Hidden views are skipped, so a row that has the id but keeps it GONE adds nothing.
            if (view != null && view.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Returns the first match among the laid-out rows, or null. open relies on this null until the
     * hot-word row exists.
     */
    private View find(int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private void click(View view) {
        view.performClick();
        // Gives the list 100 ms of main-thread time to rebind after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void keywordGivesMarkedResultsAndTapOpensCompany() throws Exception {
        search("科技");
        assertEquals(List.of("北京云图科技有限公司", "深圳前海金融科技有限公司"), texts(R.id.search_company_name_text));
        Spanned name = (Spanned) ((TextView) find(R.id.search_company_name_text)).getText();
        // Exactly one colour span covers the keyword, and it is drawn in opaque red.
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("科技", name.subSequence(name.getSpanStart(spans[0]), name.getSpanEnd(spans[0])).toString());
        assertEquals(0xFFFF0000, spans[0].getForegroundColor());

        // Row 0 is the first result; its click opens the company page and passes it as url.
        list.getChildAt(0).performClick();
        assertEquals("https://portal.example/company/detail?id=C001",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void noResultShowsTheEmptyRow() throws Exception {
        search("不存在的公司");
        assertEquals(List.of("没有找到您需要的数据"), texts(R.id.empty_text));
    }

    @Test
    public void historyIsKeptDeletedAndCleared() throws Exception {
        // Two searches, then a fresh launch, show the history with the newest search first.
        search("科技");
        search("贸易");
        open();
        assertEquals(List.of("贸易", "科技"), texts(R.id.search_word_text));
        assertEquals(List.of("历史搜索", "热门搜索"), texts(R.id.search_word_head_name_text));

        // The row at child 2 is 科技, since only 贸易 remains after its delete button is tapped.
        click(list.getChildAt(2).findViewById(R.id.item_delete_img));
        assertEquals(List.of("贸易"), texts(R.id.search_word_text));

        // Clearing removes every history word and the history header, leaving only the hot-word
        // header.
        click(find(R.id.search_word_head_clear_text));
        assertEquals(List.of(), texts(R.id.search_word_text));
        assertEquals(List.of("热门搜索"), texts(R.id.search_word_head_name_text));
    }

    @Test
    public void hotWordTapSearchesIt() throws Exception {
        FlexboxLayout chips = (FlexboxLayout) find(R.id.flexLayout);
        // Chip 1 is 建设; tapping it fills the box and runs the search.
        TextView chip = (TextView) chips.getChildAt(1);
        assertEquals("建设", chip.getText().toString());
        chip.performClick();
        waitFor(() -> list.getAdapter() instanceof SearchResultAdapter && list.getChildCount() > 0);
        assertEquals(List.of("广州建设工程集团有限公司"), texts(R.id.search_company_name_text));
        assertEquals("建设", ((EditText) activity.findViewById(R.id.search_edit_text)).getText().toString());
        ((EditText) activity.findViewById(R.id.search_edit_text)).setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(list.getAdapter() instanceof SearchAdapter);
        assertEquals(List.of("建设"), texts(R.id.search_word_text));
    }
}
