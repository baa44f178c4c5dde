/*
 * Robolectric checks on how a screen built on JDBaseImpActivity and a BaseFragment behave. The
 * screen's layout must sit inside the base content container under a visible title bar. initData
 * must run before initView, which the title text proves. showLoading must reuse one LoadingDialog
 * until it is dismissed, and the back arrow must finish the screen. Activities and fragments that
 * have @Subscribe methods must get EventBus events until they are destroyed, and a fragment
 * without any must never be registered.
 */
package com.base.qinxd.library.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.ValneTro.Credit.base.JDBaseImpActivity;
import com.base.qinxd.library.R;
import com.base.qinxd.library.ui.fragment.BaseFragment;
import com.base.qinxd.library.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseImpActivityTest {

    /**
     * Carries no data; its class alone selects which subscriber methods EventBus calls.
     */
    public static class LoginEvent {
    }

    /** A screen as the app writes them: a layout under the title bar, set up in initData/initView. */
    public static class LoginScreen extends JDBaseImpActivity {
        /**
         * Counts deliveries, so a post reaching the screen twice, or after destroy, changes the
         * asserted totals.
         */
        int events;
        /**
         * Written in initData and read in initView, so the title text is "code login" only if
         * initData ran first.
         */
        String dataSeenByView;

        @Override
        public boolean isSupportEventBus() {
            // Returning true opts this screen into the base activity's EventBus registration.
            return true;
        }

        @Override
        public int getLayoutResId() {
            // A platform layout whose single TextView has the id android.R.id.text1, which the
            // test looks up to find the inflated content.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            dataSeenByView = "code login";
        }

        @Override
        public void initView() {
            mTitleTextView.setText(dataSeenByView);
        }

        @Subscribe
        public void onLogin(LoginEvent event) {
            events++;
        }
    }

    /**
     * A fragment with a subscriber; the test expects the base fragment to register it while it is
     * attached.
     */
    public static class BrowsePage extends BaseFragment {
        int events;

        @Subscribe
        public void onLogin(LoginEvent event) {
            events++;
        }
    }

    /** Like FindFragment: no @Subscribe methods, so it must not be registered. */
    public static class PlainPage extends BaseFragment {
    }

    @Test
    public void screenShowsItsLayoutUnderTheTitleBar() {
        ActivityController<LoginScreen> controller = Robolectric.buildActivity(LoginScreen.class).setup();
        LoginScreen screen = controller.get();

        // The layout's root is the text1 view itself, so its parent is whatever container the base
        // class inflated it into.
        View content = screen.findViewById(android.R.id.text1);
        assertNotNull(content);
        assertEquals(R.id.base_content_layout, ((View) content.getParent()).getId());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.base_title_bar).getVisibility());
        assertEquals("code login", screen.mTitleTextView.getText().toString());
        // Calling setTitle after creation must still reach the title bar's own text view.
        screen.setTitle("验证码登录");
        assertEquals("验证码登录", ((TextView) screen.findViewById(R.id.base_title_text)).getText().toString());

        screen.showLoading();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());
        // A second call while the dialog is showing must not create another dialog, so the latest
        // dialog stays the same object.
        screen.showLoading();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        screen.dismissLoading();
        assertFalse(dialog.isShowing());

        // Clicking the title bar's back view is expected to call finish on the screen.
        screen.findViewById(R.id.base_title_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eventsReachSubscribersUntilTheyAreDestroyed() {
        ActivityController<LoginScreen> controller = Robolectric.buildActivity(LoginScreen.class).setup();
        LoginScreen screen = controller.get();
        // A plain FragmentActivity hosts the pages, so any fragment registration comes from
        // BaseFragment and not from the base activity.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        BrowsePage page = new BrowsePage();
        PlainPage plain = new PlainPage();
        // commitNow attaches both fragments synchronously, so they are registered before the event
        // is posted.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(page, "browse").add(plain, "find").commitNow();

        EventBus.getDefault().post(new LoginEvent());
        assertEquals(1, screen.events);
        assertEquals(1, page.events);
        // EventBus throws when asked to register an object with no @Subscribe methods, so the base
        // fragment has to skip such fragments.
        assertFalse(EventBus.getDefault().isRegistered(plain));

        // Both sides are destroyed before the second post; the default bus is process-wide, so any
        // subscriber left registered would also leak into later tests.
        controller.pause().stop().destroy();
        host.pause().stop().destroy();
        EventBus.getDefault().post(new LoginEvent());
        assertEquals(1, screen.events);
        assertEquals(1, page.events);
    }
}
