/*
 * Exercises HomeActivity's four-tab shell: which tab fragment is visible, deep links on the tusc
 * scheme at cold start and through newIntent, push clicks carrying a URL, and the double-back
 * exit. launch and click wait for network replies after acting, and shown reads the fragment
 * manager directly, so assertions see the screen once replies are handled. Both launch and click
 * are package-visible static helpers, and UpdateCheckTest reuses launch.
 */
package com.ValneTro.Credit.main.ui.activity;

import static com.ValneTro.Credit.AccountTestSupport.server;
import static com.ValneTro.Credit.AccountTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.event.LoginEvent;
import com.ValneTro.Credit.main.ui.fragment.FindFragment;
import com.ValneTro.Credit.main.ui.fragment.HomeFragment;
import com.ValneTro.Credit.main.ui.fragment.MyFragment;
import com.ValneTro.Credit.main.ui.fragment.MyFragmentTest;
import com.ValneTro.Credit.main.ui.fragment.ProjectFragment;
import com.tencent.android.tpush.XGPushManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server();
        JinDiaoApplication.TOKEN = "";
    }

    /**
     * Takes the activity through create, start and resume, then waits so requests made at startup
     * have been answered before the caller looks; a null intent means a plain launch.
     */
    static ActivityController<HomeActivity> launch(Intent intent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        waitForReplies();
        return controller;
    }

    /**
     * Unlike the account tests' helper, this waits for network replies after the click, since a
     * tab shown for the first time may load data.
     */
    static void click(View view) {
        view.performClick();
        waitForReplies();
    }

    /** The tab fragments on screen: added and not hidden. */
    static List<Class<?>> shown(HomeActivity activity) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments both added and not hidden count, so a tab kept in the manager but
            // hidden is left out.
            if (fragment.isAdded() && !fragment.isHidden()) {
                shown.add(fragment.getClass());
            }
        }
        return shown;
    }

    private static void assertShown(Class<?> tab, HomeActivity activity) {
        // Compared with a one-element list, so any second visible fragment fails the check.
        assertEquals(List.of(tab), shown(activity));
    }

    @Test
    public void launchShowsHomeAndEachTabItsFragmentAlone() {
        HomeActivity activity = launch(null).get();
        assertTrue(activity.homeBtn.isChecked());
        assertShown(HomeFragment.class, activity);
        // first visits add the tab over the previous one, which must be hidden too
        click(activity.projectBtn);
        assertShown(ProjectFragment.class, activity);
        click(activity.findBtn);
        assertShown(FindFragment.class, activity);
        click(activity.myBtn);
        assertShown(MyFragment.class, activity);
        click(activity.homeBtn);
        assertShown(HomeFragment.class, activity);
        assertTrue(activity.homeBtn.isChecked());
    }

    @Test
    public void deepLinksColdAndWarm() {
        // Resolving with CATEGORY_BROWSABLE checks that the manifest routes the tusc scheme to
        // HomeActivity, which building the activity directly would not prove.
        Intent fixPwd = new Intent(Intent.ACTION_VIEW, Uri.parse("tusc://fixPwd"));
        assertEquals(HomeActivity.class.getName(), app.getPackageManager()
                .resolveActivity(new Intent(fixPwd).addCategory(Intent.CATEGORY_BROWSABLE), 0).activityInfo.name);
        ActivityController<HomeActivity> controller = launch(fixPwd);
        HomeActivity activity = controller.get();
        // A cold start with fixPwd opens the My tab and checks its button.
        assertShown(MyFragment.class, activity);
        assertTrue(activity.myBtn.isChecked());

        // Warm links go through newIntent on the same instance, which is why the same activity
        // object is asserted throughout.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tusc://home")));
        waitForReplies();
        assertShown(HomeFragment.class, activity);
        controller.newIntent(fixPwd);
        waitForReplies();
        assertShown(MyFragment.class, activity);

        // Signs in through MyFragmentTest.login, stores the token as the app would, and posts a
        // LoginEvent so the My tab shows the user's name.
        JinDiaoApplication.TOKEN = MyFragmentTest.login();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("token", JinDiaoApplication.TOKEN).commit();
        EventBus.getDefault().post(new LoginEvent());
        waitForReplies();
        TextView name = activity.findViewById(R.id.my_user_name_text);
        assertEquals("张三", name.getText().toString());
        // The logout link returns to Home, resets the name label to the sign-in prompt, and blanks
        // the token both in memory and in preferences, as an empty string rather than a removed
        // key.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tusc://logout")));
        waitForReplies();
        assertShown(HomeFragment.class, activity);
        assertEquals("登录/注册", name.getText().toString());
        assertEquals("", JinDiaoApplication.TOKEN);
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("token", null));

        // A non-empty token before a cold logout launch shows the link clears it even on first
        // start.
        JinDiaoApplication.TOKEN = "t2";
        HomeActivity cold = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("tusc://logout"))).get();
        assertShown(HomeFragment.class, cold);
        assertEquals("", JinDiaoApplication.TOKEN);
    }

    @Test
    public void pushClickWithUrlOpensItInTheBrowserOnce() {
        String url = "https://portal.example/web/news/7.html";
        // The push payload sits in XGPushManager.CUSTOM_CONTENT as JSON with a url and confirm set
        // to 0.
        Intent click = new Intent(app, HomeActivity.class)
                .putExtra(XGPushManager.CUSTOM_CONTENT, "{\"url\":\"" + url + "\",\"confirm\":0}");
        ActivityController<HomeActivity> controller = launch(click);
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));

        // Pausing and resuming must not reopen the page, so the push is handled once per delivery
        // and not on every resume.
        controller.pause().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    private static void back(HomeActivity activity) {
        // Only ACTION_DOWN is dispatched; idling the looper lets the toast and any finish take
        // effect.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backHintsThenExitsOnlyWithinOneAndAHalfSeconds() {
        HomeActivity activity = launch(null).get();
        back(activity);
        assertEquals("请再按一次退出客户端", ShadowToast.getTextOfLatestToast());
        // Timing trace: the first back at 0 ms toasts; 1600 ms later is past 1500 ms, so the
        // second back toasts again instead of exiting, two toasts in all; 1000 ms after that falls
        // inside the second press's window, so the third back finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        back(activity);
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        back(activity);
        assertTrue(activity.isFinishing());
    }
}
