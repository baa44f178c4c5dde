/*
 * Exercises the project-pool fragment: paging to the end with a failed page and its retry, filter
 * chips and city narrowing, WeChat sharing, title rows, and the follow, grab and row-tap paths for
 * signed-out and signed-in users. Each test calls open, which hosts a new ProjectFragment in a
 * bare activity and waits for the first page. The failure case points the api.baseUrl system
 * property at a closed port, and tearDown sets it back to the server URL so later tests reach the
 * server. Helpers advance the paused main looper by fixed amounts so scrolls, clicks and rebinds
 * finish before assertions run.
 */
package com.ValneTro.Credit.main.ui.fragment;

import static com.ValneTro.Credit.AccountTestSupport.installWeChat;
import static com.ValneTro.Credit.AccountTestSupport.sentToWeChat;
import static com.ValneTro.Credit.AccountTestSupport.server;
import static com.ValneTro.Credit.AccountTestSupport.waitFor;
import static com.ValneTro.Credit.AccountTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.api.LoginRequest;
import com.ValneTro.Credit.api.Reply;
import com.ValneTro.Credit.bean.ProjectBean;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.entity.LoginEntity;
import com.ValneTro.Credit.event.LoginEvent;
import com.ValneTro.Credit.holder.ProjectLoadMoreHolder;
import com.ValneTro.Credit.loginRegister.ui.activity.PhoneQuickLoginActivity;
import com.ValneTro.Credit.main.adapter.ProjectAdapter;
import com.ValneTro.Credit.server.ApiServer;
import com.base.qinxd.library.bean.SpacerBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProjectFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private View root;
    private RecyclerView recyclerView;
    private ProjectAdapter adapter;

    @Before
    public void setUp() {
        server = server();
        JinDiaoApplication.TOKEN = "";
    }

    @After
    public void tearDown() {
        System.setProperty("api.baseUrl", server.baseUrl());
    }

    private void open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProjectFragment fragment = ProjectFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        recyclerView = root.findViewById(R.id.project_recycler_view);
        adapter = (ProjectAdapter) recyclerView.getAdapter();
        // Waits for the first page request to answer, so the adapter already holds its contents
        // when open returns.
        waitForReplies();
    }

    /**
     * Every adapter item is cast to ProjectBean, so this only works while the list holds projects
     * alone; a title or spacer item would throw ClassCastException.
     */
    private List<String> projectIds() {
        List<String> ids = new ArrayList<>();
        for (Object item : adapter.getContents()) {
            ids.add(((ProjectBean) item).projectId);
        }
        return ids;
    }

    /**
     * The footer is the adapter's last position, and idling first lets a pending rebind show. The
     * result is null when that position is not laid out.
     */
    private ProjectLoadMoreHolder footer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (ProjectLoadMoreHolder) recyclerView.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
    }

    private void click(View view) {
        // Asserts the view had a click listener, then lets 500 ms of main-thread time pass for
        // posted work.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Smooth-scrolls to the last item, then gives the looper two seconds so the scroll finishes
     * and reaching the end can start the next page.
     */
    private void scrollToEnd() {
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Returns the tv_content text of the chip at position in the given filter list. The holder
     * must already be laid out.
     */
    private TextView chip(int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content);
    }

    private View rowView(int position, int id) {
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Opens the city dropdown, taps the row at position and waits for the reload that the choice
     * starts.
     */
    private void chooseCity(int position) {
        click(root.findViewById(R.id.project_city_text));
        ListView cities = root.findViewById(R.id.project_city_list);
        // With a null view, position is passed as both the position and the id.
        cities.performItemClick(null, position, position);
        waitForReplies();
    }

    /**
     * Reads the next intent started from the application, not the activity, and checks which
     * activity it targets.
     */
    private Intent nextActivity(Class<?> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void poolPagesToTheEndAndRetriesAFailedPage() throws Exception {
        open();
        assertEquals(10, adapter.getContents().size());
        assertEquals("P1001", projectIds().get(0));

        // Binding port 0 takes a free local port. The socket closes when the try ends, so requests
        // to that port are refused and the next page fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.baseUrl", "http://127.0.0.1:" + socket.getLocalPort());
        }
        scrollToEnd();
        waitFor(() -> footer().failedText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, footer().loadLayout.getVisibility());
        // A failed page adds nothing, so the contents stay at the first 10.
        assertEquals(10, adapter.getContents().size());

        System.setProperty("api.baseUrl", server.baseUrl());
        // Tapping the failed text retries the same page against the restored URL. Reaching 14
        // items means that page held 4, ending at P1014.
        click(footer().failedText);
        waitForReplies();
        assertEquals(14, adapter.getContents().size());
        assertEquals("P1014", projectIds().get(13));
        scrollToEnd();
        // After the last page, the footer shows its finished layout instead of the failure text.
        assertEquals(View.VISIBLE, footer().finishLayout.getVisibility());
        assertEquals(View.GONE, footer().failedText.getVisibility());
    }

    @Test
    public void filtersAndCityNarrowTheListAndClearingShowsAll() {
        open();
        View panel = root.findViewById(R.id.project_filter_panel);
        click(root.findViewById(R.id.project_filter_text));
        assertEquals(View.VISIBLE, panel.getVisibility());
        TextView amount = chip(R.id.project_amount_list, 1);
        assertEquals("100-300万", amount.getText().toString());
        // A chip tap toggles it. The first tap selects it with check_bg and a changed text colour,
        // and the second tap turns it back to uncheck_bg.
        click(amount);
        int selectedColor = amount.getCurrentTextColor();
        assertEquals(R.drawable.check_bg, shadowOf(amount.getBackground()).getCreatedFromResId());
        click(amount);
        assertNotEquals(selectedColor, amount.getCurrentTextColor());
        assertEquals(R.drawable.uncheck_bg, shadowOf(amount.getBackground()).getCreatedFromResId());

        // Several chips can be chosen in each list. confirm applies them all, closes the panel and
        // leaves three projects.
        click(amount);
        click(chip(R.id.project_amount_list, 3));
        click(chip(R.id.project_area_list, 1));
        click(chip(R.id.project_area_list, 2));
        click(chip(R.id.project_assure_type_list, 2));
        click(chip(R.id.project_assure_type_list, 3));
        click(chip(R.id.project_loan_period_list, 0));
        click(chip(R.id.project_loan_period_list, 1));
        click(root.findViewById(R.id.project_filter_confirm));
        waitForReplies();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(Arrays.asList("P1002", "P1006", "P1011"), projectIds());

        // The city narrows the already filtered list further, from three projects to two.
        chooseCity(2);
        assertEquals("上海", ((TextView) root.findViewById(R.id.project_city_text)).getText().toString());
        assertEquals(Arrays.asList("P1006", "P1011"), projectIds());

        click(root.findViewById(R.id.project_filter_text));
        // Reset clears the chip selection, but the list changes only when confirm is tapped.
        // Choosing city position 0 afterwards restores the full first page of 10.
        click(root.findViewById(R.id.project_filter_reset));
        assertEquals(R.drawable.uncheck_bg, shadowOf(chip(R.id.project_area_list, 1).getBackground()).getCreatedFromResId());
        click(root.findViewById(R.id.project_filter_confirm));
        waitForReplies();
        chooseCity(0);
        assertEquals(10, adapter.getContents().size());
        assertEquals("P1001", projectIds().get(0));
    }

    @Test
    public void shareHandsWeChatTheRowsProjectWithAThumbnail() {
        // With WeChat marked as installed, the share builds its request from row 0's project. The
        // description joins city, amount and period with spaces.
        installWeChat();
        open();
        click(rowView(0, R.id.item_project_share_text));
        SendMessageToWX.Req req = sentToWeChat();
        assertEquals("上海质押融资项目1", req.message.title);
        assertEquals("上海市 50万 6个月", req.message.description);
        assertEquals("https://loans.example/project/detail?id=P1001",
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void aTitleRowBindsAsATitle() {
        open();
        // setData replaces the contents with a plain string and a spacer; the string binds as a
        // title row at position 0.
        adapter.setData(Arrays.<Object>asList("推荐项目", new SpacerBean()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView title = (TextView) rowView(0, R.id.item_title_text);
        assertEquals("推荐项目", title.getText().toString());
    }

    @Test
    public void followGrabAndRowTapAskForLoginThenActAndRecommendLinkAsksForLogin() {
        open();
        // Signed out, the follow tap opens login.
        click(rowView(0, R.id.item_project_focus_text));
        nextActivity(PhoneQuickLoginActivity.class);
        // Scrolling twice with a wait in between lets the next page load and then reaches the new
        // end, where the footer holds the recommend link.
        scrollToEnd();
        waitForReplies();
        scrollToEnd();
        click(footer().itemView.findViewById(R.id.recommend_text));
        assertEquals("https://portal.example/web/applyProject/dist/index.html#/",
                nextActivity(PhoneQuickLoginActivity.class).getStringExtra("extra"));

        Reply<LoginEntity> login = Reply.run(new LoginRequest(app).setUserName("13800000001").setPassword("abc12345"));
        JinDiaoApplication.TOKEN = login.entity.data.token;
        // The login event reloads the list, so row 0 is bound again; scrolling to the top brings
        // it back into view.
        EventBus.getDefault().post(new LoginEvent());
        waitForReplies();
        recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        View focus = rowView(0, R.id.item_project_focus_text);
        assertFalse(focus.isSelected());
        click(focus);
        waitForReplies();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(focus.isSelected());
        assertEquals("0", ((ProjectBean) adapter.getContents().get(0)).follow);

        // Row 2 is P1003, a project open for grabbing, so a signed-in grab opens its order page.
        click(rowView(2, R.id.item_project_qiang_text));
        waitForReplies();
        assertEquals("https://loans.example/order/detail?projectId=P1003",
                nextActivity(BrowseActivity.class).getStringExtra("url"));
        click(recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("https://loans.example/project/detail?id=P1001",
                nextActivity(BrowseActivity.class).getStringExtra("url"));
    }
}
