/*
 * Checks the my tab of HomeActivity under Robolectric: its rows before and after signing in, and
 * its refresh when the tab is tapped again. setUp starts the shared test server, clears the static
 * TOKEN, opens the activity, taps the tab and keeps the MyFragment it finds among the attached
 * fragments. Clicks go through click, which waits for pending server replies so the views reflect
 * them before any assertion.
 */
package com.ValneTro.Credit.main.ui.fragment;

import static com.ValneTro.Credit.AccountTestSupport.server;
import static com.ValneTro.Credit.AccountTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.api.LoginRequest;
import com.ValneTro.Credit.api.Reply;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.event.LoginEvent;
import com.ValneTro.Credit.loginRegister.ui.activity.PhoneQuickLoginActivity;
import com.ValneTro.Credit.main.ui.activity.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private HomeActivity activity;
    private MyFragment my;

    @Before
    public void setUp() {
        server();
        JinDiaoApplication.TOKEN = "";
        // Tapping the tab is what attaches MyFragment. The loop keeps the last match among the
        // attached fragments.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(activity.findViewById(R.id.tab_my_btn));
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                my = (MyFragment) fragment;
            }
        }
    }

    private static void click(View view) {
        view.performClick();
        waitForReplies();
    }

    /** The row's click and the screen it starts. */
    private Intent open(View row) {
        click(row);
        // Pops the oldest started intent not yet read, so it returns this row's intent only while
        // earlier ones have already been consumed.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the token without touching TOKEN; callers assign it themselves when they want to be
     * signed in.
     */
    public static String login() {
        return Reply.run(new LoginRequest(RuntimeEnvironment.getApplication())
                .setUserName("13800000001").setPassword("abc12345")).entity.data.token;
    }

    @Test
    public void loggedOutRowsAskForLoginThenTheProfileShowsOnLogin() {
        assertEquals("登录/注册", my.myUserNameText.getText().toString());
        assertEquals(View.GONE, my.msgCountView.getVisibility());
        // Signed out, a row that needs an account opens login and carries its target page in
        // extra, while about opens straight in the browser with url.
        Intent login = open(my.mMyProjectLayout);
        assertEquals(PhoneQuickLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(MyFragment.PAGE + "myProject.html", login.getStringExtra("extra"));
        Intent about = open(my.mMyAboutLayout);
        assertEquals(BrowseActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(MyFragment.PAGE + "about.html", about.getStringExtra("url"));

        JinDiaoApplication.TOKEN = login();
        // Posting LoginEvent makes the fragment reload its profile. Setting TOKEN alone does not,
        // as the next test shows until the tab is tapped again.
        EventBus.getDefault().post(new LoginEvent());
        waitForReplies();
        assertEquals("张三", my.myUserNameText.getText().toString());
        assertEquals("13800000001", my.myJifenText.getText().toString());
        assertEquals(View.VISIBLE, my.msgCountView.getVisibility());
        Intent report = open(my.mMyReportLayout);
        assertEquals(BrowseActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(MyFragment.PAGE + "myReport.html", report.getStringExtra("url"));
    }

    @Test
    public void tappingTheMyTabAgainRefreshesIt() {
        JinDiaoApplication.TOKEN = login();
        assertEquals("登录/注册", my.myUserNameText.getText().toString());
        click(activity.findViewById(R.id.tab_my_btn));
        assertEquals("张三", my.myUserNameText.getText().toString());
        // With an unusable token, the refresh falls back to the signed-out name.
        JinDiaoApplication.TOKEN = "expired";
        click(activity.findViewById(R.id.tab_my_btn));
        assertEquals("登录/注册", my.myUserNameText.getText().toString());
    }
}
