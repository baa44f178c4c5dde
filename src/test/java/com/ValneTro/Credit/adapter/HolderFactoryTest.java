package com.ValneTro.Credit.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ValneTro.Credit.AccountTestSupport;
import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.HomeBean;
import com.ValneTro.Credit.bean.HomeItemBean;
import com.ValneTro.Credit.bean.ModuleBean;
import com.ValneTro.Credit.bean.TemplateBean;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.entity.ProjectEntity;
import com.ValneTro.Credit.event.ShareEvent;
import com.ValneTro.Credit.holder.HomeBannerHolder;
import com.ValneTro.Credit.loginRegister.ui.activity.PhoneQuickLoginActivity;
import com.ValneTro.Credit.main.ui.activity.HomeActivity;
import com.ValneTro.Credit.main.ui.fragment.ProjectFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HolderFactoryTest {

    private Application app;
    private HolderFactory factory;
    private ViewGroup parent;

    /**
     * Each test gets a fresh factory and a plain FrameLayout parent. The parent is only handed to
     * createHolder and is never laid out.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        factory = new HolderFactory(app);
        parent = new FrameLayout(app);
    }

    /**
     * Creates and then binds, as onCreateViewHolder and onBindViewHolder would. The view type
     * chooses the holder, and data must be the bean type that holder binds.
     */
    private RecyclerView.ViewHolder row(int type, Object data) {
        RecyclerView.ViewHolder holder = factory.createHolder(parent, type);
        factory.bindHolder(holder, data);
        return holder;
    }

    private static ModuleBean module(String title, String link, boolean needLogin) {
        ModuleBean bean = new ModuleBean();
        bean.title = title;
        bean.linkUrl = link;
        bean.isNeedLogin = needLogin;
        return bean;
    }

    /**
     * The template's own type is separate from the holder's view type; the grid test shows that it
     * sets the column count.
     */
    private static TemplateBean template(int type, ModuleBean... modules) {
        TemplateBean bean = new TemplateBean();
        bean.type = type;
        bean.list = new ArrayList<>(Arrays.asList(modules));
        return bean;
    }

    private static HomeItemBean item(String title, String url) {
        HomeItemBean bean = new HomeItemBean();
        bean.title = title;
        bean.url = url;
        return bean;
    }

    private static HomeBean home(String title, HomeItemBean... items) {
        HomeBean bean = new HomeBean();
        bean.title = title;
        bean.list = new ArrayList<>(Arrays.asList(items));
        return bean;
    }

    /** Taps the view and returns the screen it started, or null. */
    private Intent tap(View view) {
        // getNextStartedActivity removes the recorded start it returns, so each tap sees only the
        // screen it started.
        view.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(String url, Intent started) {
        // The started intent only carries a component, so class names are compared as strings.
        assertEquals(BrowseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
    }

    /**
     * The width is fixed to the screen width and the height left unspecified, so the row takes its
     * natural height. Laying it out is what gives an inner RecyclerView its children; before that,
     * getChildAt returns null.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(JinDiaoApplication.WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void noticeFlipperShowsTitlesAndOpensLinksLoginFirstWhenNeeded() {
        // Holder type 1 with a notice template of two modules, where only the second needs login.
        View row = row(1, template(1, module("公告一", "https://portal.example/n1", false),
                module("公告二", "https://portal.example/n2", true))).itemView;
        // The row is 20 dp tall in pixels; for example, at DENSITY 2.0 that is 40.
        assertEquals(Math.round(20 * JinDiaoApplication.DENSITY), row.getLayoutParams().height);
        ViewFlipper flipper = row.findViewById(R.id.home_notice_view_flipper);
        assertEquals(2, flipper.getChildCount());
        assertEquals("公告二", ((TextView) flipper.getChildAt(1)).getText().toString());
        assertTrue(flipper.isFlipping());

        assertOpens("https://portal.example/n1", tap(flipper.getChildAt(0)));
        // No token is set in this test, so the module needing login goes to quick login, which
        // carries its link in extra.
        Intent login = tap(flipper.getChildAt(1));
        assertEquals(PhoneQuickLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("https://portal.example/n2", login.getStringExtra("extra"));
    }

    @Test
    public void recycledRowsWithAnEmptyLinkOpenNothing() {
        // Each holder is bound first with a link and then rebound with an empty or null one, as a
        // recycled row gets new data. A tap must then start nothing, so tap returns null.
        RecyclerView.ViewHolder notice = row(1, template(1, module("a", "https://portal.example/a", false)));
        factory.bindHolder(notice, template(1, module("b", "", false)));
        assertNull(tap(((ViewFlipper) notice.itemView.findViewById(R.id.home_notice_view_flipper)).getChildAt(0)));

        RecyclerView.ViewHolder grid = row(3, template(3, module("a", "https://portal.example/a", false)));
        factory.bindHolder(grid, template(3, module("b", null, false)));
        assertNull(tap(((GridLayout) grid.itemView).getChildAt(0)));
        // Rebinding the same grid holder with type 2 templates repeats the check with a different
        // column count.
        factory.bindHolder(grid, template(2, module("a", "https://portal.example/a", false)));
        factory.bindHolder(grid, template(2, module("b", null, false)));
        assertNull(tap(((GridLayout) grid.itemView).getChildAt(0)));

        // Holder type 18 shows its items in an inner RecyclerView, which only has children after
        // layOut, so the row is laid out again after the rebind.
        RecyclerView.ViewHolder tiles = row(18, home("t", item("a", "https://portal.example/a")));
        layOut(tiles.itemView);
        factory.bindHolder(tiles, home("t", item("b", "")));
        layOut(tiles.itemView);
        assertNull(tap(((RecyclerView) tiles.itemView.findViewById(R.id.redian_zht_recycler_view)).getChildAt(0)));

        // The banner holder is made directly, bound to a single item, then rebound with a HomeBean
        // that has no items.
        RecyclerView.ViewHolder banner = new HomeBannerHolder(app);
        factory.bindHolder(banner, item("a", "https://portal.example/a"));
        factory.bindHolder(banner, home("t"));
        assertNull(tap(banner.itemView));
    }

    @Test
    public void gridModuleInThreeAndFourColumns() {
        // Template type 2 gives three columns. Each cell is WIDTH / 3 wide, for example 720 / 3 =
        // 240 pixels, and integer division drops any remainder.
        GridLayout three = (GridLayout) row(3, template(2, module("一", "https://portal.example/g1", false),
                module("二", null, false), module("三", null, false), module("四", null, false))).itemView;
        assertEquals(3, three.getColumnCount());
        assertEquals(4, three.getChildCount());
        View cell = three.getChildAt(0);
        assertEquals(JinDiaoApplication.WIDTH / 3, cell.getLayoutParams().width);
        assertEquals(Math.round(40 * JinDiaoApplication.DENSITY), cell.findViewById(R.id.item_image).getLayoutParams().width);
        assertEquals("一", ((TextView) cell.findViewById(R.id.item_text)).getText().toString());
        assertOpens("https://portal.example/g1", tap(cell));

        ModuleBean[] five = new ModuleBean[5];
        for (int i = 0; i < 5; i++) {
            five[i] = module("m" + i, null, false);
        }
        // Same holder type 3, but template type 3 gives four columns. Five modules therefore fill
        // a row of four and a row of one, and cell index 4 opens the second row with the 15 dp top
        // margin.
        GridLayout four = (GridLayout) row(3, template(3, five)).itemView;
        assertEquals(4, four.getColumnCount());
        assertEquals(JinDiaoApplication.WIDTH / 4, four.getChildAt(4).getLayoutParams().width);
        assertEquals(Math.round(22 * JinDiaoApplication.DENSITY), four.getChildAt(4).findViewById(R.id.item_image).getLayoutParams().width);
        // At DENSITY 2.0 the margin is 30 pixels and the grid height is 3 × 30 + 2 × 96 = 282.
        int margin = Math.round(15 * JinDiaoApplication.DENSITY);
        assertEquals(margin, ((GridLayout.LayoutParams) four.getChildAt(4).getLayoutParams()).topMargin);
        // two rows: 15dp above, between and below, 48dp each
        assertEquals(margin * 3 + 2 * Math.round(48 * JinDiaoApplication.DENSITY), four.getLayoutParams().height);
    }

    @Test
    public void moduleRowsShowTheirTextAndOpenTheirLink() {
        ModuleBean module = module("企业查询", "https://portal.example/m", true);
        module.describe = "一键查询";
        // Type 13 binds a ModuleBean directly; describe fills the second text line.
        View row = row(13, module).itemView;
        assertEquals(Math.round(60 * JinDiaoApplication.DENSITY), row.getLayoutParams().height);
        assertEquals("企业查询", ((TextView) row.findViewById(R.id.home_modle_title_text)).getText().toString());
        assertEquals("一键查询", ((TextView) row.findViewById(R.id.home_modle_time_text)).getText().toString());
        // Setting TOKEN counts as logged in, so this module, though marked as needing login, opens
        // the browser directly.
        JinDiaoApplication.TOKEN = "t-1";
        assertOpens("https://portal.example/m", tap(row));

        // Types 4, 10 and 17 make a bare TextView as the item view, showing the HomeBean's title.
        for (int type : new int[]{4, 10, 17}) {
            TextView common = (TextView) row(type, home("模块" + type)).itemView;
            assertEquals("模块" + type, common.getText().toString());
        }
    }

    @Test
    public void dailyNewsHeadWithMoreLinkAndItsRows() {
        HomeBean head = home("每日资讯");
        head.label = "更多";
        head.labelUrl = "https://portal.example/news";
        // Type 16 is a section head; a label with a labelUrl makes the more text visible, and
        // tapping it opens that url.
        View headRow = row(16, head).itemView;
        TextView more = headRow.findViewById(R.id.meirizx_more_text);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("更多", more.getText().toString());
        assertOpens("https://portal.example/news", tap(more));

        HomeItemBean news = item("新政解读", "https://portal.example/n/1");
        news.click_count = "12";
        news.praise_count = "3";
        news.praised = true;
        // Type 14 shows one news item. click_count gets the 人阅读 suffix, so 12 becomes 12人阅读, and
        // praised marks the praise count as selected.
        View newsRow = row(14, news).itemView;
        assertEquals(Math.round(110 * JinDiaoApplication.DENSITY), newsRow.getLayoutParams().height);
        assertEquals("新政解读", ((TextView) newsRow.findViewById(R.id.meirizx_title_text)).getText().toString());
        assertEquals("12人阅读", ((TextView) newsRow.findViewById(R.id.meirizx_read_count_text)).getText().toString());
        TextView praise = newsRow.findViewById(R.id.meirizx_praised_count_text);
        assertEquals("3", praise.getText().toString());
        assertTrue(praise.isSelected());
        assertOpens("https://portal.example/n/1", tap(newsRow));
    }

    @Test
    public void hotTopicsAndRecommendedListsShowTheirCardsAndOpenThem() {
        // Type 15 gives each item its own card inside the row; the second item has no url but
        // still gets a card, which makes two.
        View hot = row(15, home("热点专题", item("专题", "https://portal.example/t/1"), item("二", null))).itemView;
        assertEquals("热点专题", ((TextView) hot.findViewById(R.id.redian_zht_title_text)).getText().toString());
        layOut(hot);
        RecyclerView cards = hot.findViewById(R.id.redian_zht_recycler_view);
        assertEquals(2, cards.getAdapter().getItemCount());
        View card = cards.getChildAt(0);
        // Cards are 240 dp wide whatever the screen width, for example 480 pixels at DENSITY 2.0.
        assertEquals(Math.round(240 * JinDiaoApplication.DENSITY), card.getWidth());
        assertOpens("https://portal.example/t/1", tap(card));

        HomeItemBean tile = item("贷款", "https://portal.example/l");
        tile.isNeedLogin = true;
        // Type 18 shows tiles in a list 75 dp tall; a tile with isNeedLogin leads to quick login
        // with its url.
        View recommended = row(18, home("为你推荐", tile)).itemView;
        layOut(recommended);
        RecyclerView tiles = recommended.findViewById(R.id.redian_zht_recycler_view);
        assertEquals(Math.round(75 * JinDiaoApplication.DENSITY), tiles.getHeight());
        View first = tiles.getChildAt(0);
        assertEquals("贷款", ((TextView) first.findViewById(R.id.image_text_text)).getText().toString());
        Intent login = tap(first);
        assertEquals(PhoneQuickLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("https://portal.example/l", login.getStringExtra("extra"));
    }

    public static class ShareCatcher {
        int count;

        @Subscribe
        public void onShare(ShareEvent event) {
            count++;
        }
    }

    @Test
    public void recommendTitleLookMorePostsShareEventAndHomeShowsTheProjectTab() {
        AccountTestSupport.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountTestSupport.waitForReplies();
        // The factory is rebuilt on the HomeActivity because the look-more tap has to act on that
        // screen, not on the application.
        factory = new HolderFactory(home);
        View row = row(11, new ProjectEntity()).itemView;
        assertEquals(Math.round(27 * JinDiaoApplication.DENSITY), row.getLayoutParams().height);
        ShareCatcher catcher = new ShareCatcher();
        // The catcher is registered only around the click, so the count covers just the event that
        // click posts.
        EventBus.getDefault().register(catcher);
        row.findViewById(R.id.recommend_look_more_text).performClick();
        EventBus.getDefault().unregister(catcher);
        // Replies to anything the tab switch requests are let in before the tabs are checked.
        AccountTestSupport.waitForReplies();
        assertEquals(1, catcher.count);
        assertTrue(((RadioButton) home.findViewById(R.id.tab_project_btn)).isChecked());
        // Each fragment must be added and shown exactly when it is the ProjectFragment, so the
        // project tab is the only one on screen.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            assertEquals(tab instanceof ProjectFragment, tab.isAdded() && !tab.isHidden());
        }
    }
}
