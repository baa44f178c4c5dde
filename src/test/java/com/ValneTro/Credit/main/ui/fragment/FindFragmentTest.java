/*
 * Hosts FindFragment in a bare AppCompatActivity and checks its paged feed: a banner row, ten
 * articles per page, and a footer row that shows loading, finished or failed. Failures come from
 * pointing the api.baseUrl system property at a port with no listener and back, so tearDown
 * restores the test server URL for later tests. Scrolling uses smoothScrollToPosition plus a
 * looper idle, and pull-to-refresh calls the layout's listener directly. Counts follow one rule:
 * adapter contents are the banner plus loaded articles, and the item count adds one footer.
 */
package com.ValneTro.Credit.main.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ValneTro.Credit.AccountTestSupport;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.BannerBean;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.holder.FindHolder;
import com.ValneTro.Credit.holder.LoadMoreHolder;
import com.ValneTro.Credit.main.adapter.FindAdapter;
import com.ValneTro.Credit.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    /**
     * Base URL of the started test server, kept to switch back to after a dead URL.
     */
    private String serverUrl;
    private AppCompatActivity activity;
    private View root;
    private RecyclerView recyclerView;
    private FindAdapter adapter;

    @Before
    public void setUp() {
        serverUrl = ApiServer.startForTests().baseUrl();
    }

    @After
    public void tearDown() {
        System.setProperty("api.baseUrl", serverUrl);
    }

    private void open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        FindFragment fragment = FindFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        recyclerView = root.findViewById(R.id.mRecyclerView);
        adapter = (FindAdapter) recyclerView.getAdapter();
    }

    /**
     * Polls the condition, then idles the main looper so adapter updates posted by the reply are
     * applied before assertions read view holders.
     */
    private static void waitFor(BooleanSupplier condition) {
        AccountTestSupport.waitFor(condition);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForArticles(int count) {
        // Contents include the banner, so count articles means count plus one entries:
        // waitForArticles(10) waits for 11.
        waitFor(() -> adapter.getContents().size() == count + 1);
    }

    /**
     * Scrolls as a finger does, so the list comes to rest at its last row.
     */
    private void scrollToEnd() {
        // The last adapter position is the footer row; two seconds of idling covers the scroll
        // animation, and reaching the end is what asks for the next page.
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void pullToRefresh() throws Exception {
        SwipeRefreshLayout refreshLayout = root.findViewById(R.id.mSwipeRefreshLayout);
        // SwipeRefreshLayout has no public call that fires its listener without a touch gesture,
        // so the private mListener field is read by reflection; a rename in the support library
        // breaks this.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
    }

    private LoadMoreHolder footer() {
        return adapter.getLoadMoreHolder();
    }

    /**
     * Binds a free port and closes it on return, leaving a URL with nothing listening, so requests
     * get a connection error.
     */
    private static String deadUrl() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    @Test
    public void feedShowsBannerArticlesAndFooterAndPagesToTheEnd() {
        open();
        waitForArticles(10);
        // Trace: the banner plus 10 articles is 11 contents, and the footer makes 12 items.
        assertEquals(12, adapter.getItemCount());
        BannerBean banner = (BannerBean) adapter.getContents().get(0);
        assertEquals(3, banner.list.size());
        FindHolder first = (FindHolder) recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("融资资讯第1期", first.getTitleText().getText().toString());
        assertEquals("财经周刊", first.getNameText().getText().toString());
        assertEquals("2024-06-23", first.getTimeText().getText().toString());
        assertEquals("第1期：本周融资市场动态与政策解读", first.getIntroText().getText().toString());
        ViewPager pager = (ViewPager) ((ViewGroup) recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.roll_pager)).getChildAt(0);
        assertEquals(0, pager.getCurrentItem());
        // The banner pager advances by itself after 3000 ms, from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, pager.getCurrentItem());

        scrollToEnd();
        assertEquals(View.VISIBLE, footer().loadLayout.getVisibility());
        waitForArticles(20);
        // The second page brings the total to 20; the third adds only 3, 23 in all, which ends the
        // feed: 24 contents plus the footer make 25, and the footer turns from loading to
        // finished.
        scrollToEnd();
        waitForArticles(23);
        assertEquals(View.VISIBLE, footer().finishLayout.getVisibility());
        assertEquals(View.GONE, footer().loadLayout.getVisibility());
        assertEquals(25, adapter.getItemCount());
    }

    @Test
    public void pullToRefreshReloadsPageOneWithoutDoubling() throws Exception {
        open();
        waitForArticles(10);
        scrollToEnd();
        waitForArticles(20);
        // A refresh after two pages must replace rather than append: back to 10 articles and 12
        // items, banner first and a single footer.
        pullToRefresh();
        waitForArticles(10);
        assertEquals(12, adapter.getItemCount());
        assertTrue(adapter.getContents().get(0) instanceof BannerBean);
        assertEquals(1, adapter.getFooters().size());
    }

    @Test
    public void failedNextPageShowsFailedFooterAndItsTapRetriesThatPage() throws Exception {
        open();
        waitForArticles(10);
        System.setProperty("api.baseUrl", deadUrl());
        scrollToEnd();
        waitFor(() -> footer().failedText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, footer().loadLayout.getVisibility());
        // The failed page leaves contents at 11, the banner and page one with nothing added.
        assertEquals(11, adapter.getContents().size());

        System.setProperty("api.baseUrl", serverUrl);
        // Tapping the failed text retries page two: position 11 holds its first article, after the
        // banner at 0 and articles at 1 to 10.
        footer().failedText.performClick();
        waitForArticles(20);
        assertEquals("融资资讯第11期", ((FindHolder) recyclerView.findViewHolderForAdapterPosition(11))
                .getTitleText().getText().toString());
    }

    @Test
    public void noReplyShowsErrorViewAndPullBringsTheFeed() throws Exception {
        System.setProperty("api.baseUrl", deadUrl());
        open();
        View error = root.findViewById(R.id.ll_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // With no reply the list stays empty, with neither banner nor footer.
        assertEquals(0, adapter.getItemCount());

        System.setProperty("api.baseUrl", serverUrl);
        pullToRefresh();
        waitForArticles(10);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void tapOnArticleOrBannerOpensItInTheBrowser() {
        open();
        waitForArticles(10);
        // Position 2 is the second article; its click opens BrowseActivity with that article's
        // url.
        recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://portal.example/article/2", article.getStringExtra("url"));

        ViewPager pager = (ViewPager) ((ViewGroup) recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.roll_pager)).getChildAt(0);
        // The first pager child is the first banner; its click opens that banner's page in
        // BrowseActivity.
        pager.getChildAt(0).performClick();
        Intent banner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("https://portal.example/activity/1", banner.getStringExtra("url"));
    }
}
