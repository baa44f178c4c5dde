/*
 * Drives the home fragment inside a bare AppCompatActivity under Robolectric, against the shared
 * test ApiServer, and checks the banner, icon row, recommended project rows, follow, grab, share,
 * search and the first-run tip popup. Each test first stores a home_tip_no preference and may sign
 * in to fill the static TOKEN. It then calls showHome, which attaches the fragment and waits until
 * rows are bound. The holder helper finds bound view holders by type and rank among the
 * RecyclerView's current children, so it only sees rows that are laid out.
 */
package com.ValneTro.Credit.main.ui.fragment;

import static com.ValneTro.Credit.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.api.LoginRequest;
import com.ValneTro.Credit.bean.ProjectBean;
import com.ValneTro.Credit.holder.HomeIconHolder;
import com.ValneTro.Credit.holder.HomeRollPagerHolder;
import com.ValneTro.Credit.holder.ProjectItemHolder;
import com.ValneTro.Credit.holder.TitleHolder;
import com.ValneTro.Credit.search.ui.activity.SearchActivity;
import com.ValneTro.Credit.server.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/**
 * The tall screen qualifier gives a 2000dp-high window, so more rows are laid out at once for
 * holder to find.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomeFragmentTest {
    /**
     * Both are replaced on every showHome call, so after a second call they point at the newest
     * activity and list.
     */
    private AppCompatActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Resets the shared test server, and clears the static TOKEN so each test starts signed
        // out unless it calls login.
        ApiServer.startForTests().reset();
        JinDiaoApplication.TOKEN = "";
    }

    /**
     * commit writes the value synchronously, so it is stored before the fragment is created. 0
     * makes the tip popup show, and 1 is the value the first-run test finds once the tips end.
     */
    private void setTipNo(int tipNo) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("home_tip_no", tipNo).commit();
    }

    /**
     * Signs in synchronously against the test server and stores the returned token in the static
     * TOKEN. With an empty token, follow opens the login screen instead.
     */
    private void login() throws Exception {
        JinDiaoApplication.TOKEN = new LoginRequest(RuntimeEnvironment.getApplication())
                .setUserName("13800000001").setPassword("abc12345").call().execute().body().data.token;
    }

    /**
     * commitNow attaches the fragment at once, so its RecyclerView can be looked up on the next
     * line. The data arrives asynchronously, so this blocks until at least one project row and the
     * icon row are bound.
     */
    private void showHome() throws InterruptedException {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeFragment.Companion.newInstance()).commitNow();
        list = activity.findViewById(R.id.home_recycler_view);
        waitFor(() -> holder(ProjectItemHolder.class, 0) != null && holder(HomeIconHolder.class, 0) != null);
    }

    /**
     * Counts only holders of the matching type, in child order, and returns the index-th one, or
     * null when fewer are laid out. index is decremented only on a type match, so with children
     * Banner, Title, Project, Project, holder(ProjectItemHolder.class, 1) compares 1 and skips the
     * first project, then compares 0 and returns the second.
     */
    private <T> T holder(Class<T> type, int index) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (type.isInstance(holder) && index-- == 0) {
                return type.cast(holder);
            }
        }
        return null;
    }

    private TextView text(RecyclerView.ViewHolder holder, int id) {
        return holder.itemView.findViewById(id);
    }

    /**
     * getNextStartedActivity pops started intents in order. Each check therefore reads the intent
     * of the click made just before it, and the clicks must stay in this order.
     */
    @Test
    public void homeListShowsBannerIconsAndRecommendedProjects() throws Exception {
        setTipNo(1);
        showHome();
        assertNotNull(holder(HomeRollPagerHolder.class, 0));
        assertEquals("推荐项目", text(holder(TitleHolder.class, 0), R.id.item_title_text).getText().toString());

        // The icons sit in a nested RecyclerView. findViewByPosition(0) returns a view only
        // because that row is already laid out.
        RecyclerView icons = holder(HomeIconHolder.class, 0).getMRecyclerView();
        assertEquals(4, icons.getAdapter().getItemCount());
        View firstIcon = icons.getLayoutManager().findViewByPosition(0);
        assertEquals("项目池", ((TextView) firstIcon.findViewById(R.id.item_icon_name)).getText().toString());
        firstIcon.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://portal.example/menu/0", opened.getStringExtra("url"));

        // the recommended projects are the ones with status 专属推荐: P1002, P1005, ...
        ProjectItemHolder first = holder(ProjectItemHolder.class, 0);
        assertEquals("广州保证融资项目2", text(first, R.id.item_project_name_text).getText().toString());
        assertEquals("广州", text(first, R.id.item_project_top_name).getText().toString());
        assertEquals("100万", text(first, R.id.item_project_financing).getText().toString());
        assertEquals("12个月", text(first, R.id.item_project_rate).getText().toString());
        assertEquals("保证", text(first, R.id.item_project_danbao).getText().toString());
        TextView grab = text(first, R.id.item_project_qiang_text);
        assertEquals("专属推荐", grab.getText().toString());
        assertTrue(grab.isEnabled());
        assertFalse(grab.isSelected());
        assertFalse(text(first, R.id.item_project_focus_text).isSelected());
        // the detail page needs a signed-in user: the login screen comes first
        first.itemView.performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://loans.example/project/detail?id=P1002", opened.getStringExtra("extra"));

        activity.findViewById(R.id.home_search_layout).performClick();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grabButtonStateFollowsStatusName() {
        // Binds a lone holder with no fragment or server. Each status pairs with its expected
        // enabled and selected flags: 可抢单 is the only selected one, and 已完成 the only disabled one.
        ProjectItemHolder holder = new ProjectItemHolder(RuntimeEnvironment.getApplication());
        String[] statuses = {"可抢单", "对接中", "专属推荐", "已完成"};
        boolean[] enabled = {true, true, true, false};
        boolean[] selected = {true, false, false, false};
        for (int i = 0; i < statuses.length; i++) {
            ProjectBean bean = new ProjectBean();
            bean.statusName = statuses[i];
            holder.bindData(bean);
            // The status string is the assertion message, so a failure names which status broke.
            assertEquals(statuses[i], enabled[i], text(holder, R.id.item_project_qiang_text).isEnabled());
            assertEquals(statuses[i], selected[i], text(holder, R.id.item_project_qiang_text).isSelected());
        }
    }

    @Test
    public void followThenUnfollowFlipsTheButton() throws Exception {
        setTipNo(1);
        login();
        showHome();
        TextView focus = text(holder(ProjectItemHolder.class, 0), R.id.item_project_focus_text);
        focus.performClick();
        waitFor(focus::isSelected);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        focus.performClick();
        waitFor(() -> !focus.isSelected());
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followWithoutTokenOpensLogin() throws Exception {
        setTipNo(1);
        showHome();
        // No login ran, so TOKEN is still empty from setUp and the click starts the login screen
        // at once, without any wait.
        text(holder(ProjectItemHolder.class, 0), R.id.item_project_focus_text).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertTrue(opened.getComponent().getClassName().endsWith("PhoneQuickLoginActivity"));
    }

    @Test
    public void grabOpensTheOrderPage() throws Exception {
        setTipNo(1);
        login();
        showHome();
        // Only one fragment was added to this activity, so index 0 is the HomeFragment.
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // the recommended list holds no project open for grabbing; P1003 is one (可抢单)
        ProjectBean bean = new ProjectBean();
        bean.projectId = "P1003";
        fragment.onQiangdanClick(list, bean);
        // The order page opens only after an asynchronous step. peek leaves the intent in place so
        // getNextStartedActivity can pop it afterwards.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://loans.example/order/detail?projectId=P1003",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void shareGoesToWeChat() throws Exception {
        setTipNo(1);
        showHome();
        text(holder(ProjectItemHolder.class, 0), R.id.item_project_share_text).performClick();
        // Runs the posted main-thread work so the share reaches its install check and shows the
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        // no WeChat on this device: the share stops at the install check
        assertEquals("您尚未安装微信！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstRunShowsTipsOnceAndSecondRunNone() throws Exception {
        // 0 makes this first showHome show the tip popup.
        setTipNo(0);
        showHome();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        View shade = content.findViewById(R.id.home_shade_view);
        int[] tips = {R.id.home_shade_tip_1_img, R.id.home_shade_tip_2_img, R.id.home_shade_tip_3_img,
                R.id.home_shade_tip_4_img};
        // A single 360x640 bitmap is reused at every step; drawing the shade runs its drawing code
        // for each tip stage.
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        // At each step exactly one tip, the one at index step, is visible, and a tap on the
        // content moves to the next. The fourth tap closes the popup.
        for (int step = 0; step < 4; step++) {
            for (int i = 0; i < tips.length; i++) {
                assertEquals(i == step, content.findViewById(tips[i]).getVisibility() == View.VISIBLE);
            }
            shade.draw(new Canvas(bitmap));
            content.performClick();
        }
        assertFalse(popup.isShowing());
        // Closing the tips stores 1, which is what keeps them from showing on the next launch.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("home_tip_no", 0));

        // The second showHome opens no new popup, so the latest popup is still the one from the
        // first run.
        showHome();
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
