/*
 * Follows WebLauncher from a page that needs login, through quick login and password login, and
 * back to the browser. It then checks that bridge urls open the screen they ask for and give back
 * their callback names. Each step reads the screen started last from Robolectric's record and
 * builds it from that intent, as the system would.
 */
package com.ValneTro.Credit.adapter;

import static com.ValneTro.Credit.AccountTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.loginRegister.ui.activity.LoginActivity;
import com.ValneTro.Credit.loginRegister.ui.activity.PhoneQuickLoginActivity;
import com.ValneTro.Credit.loginRegister.ui.activity.RegisterActivity;
import com.tencent.smtt.sdk.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebLauncherTest {

    private static final String PAGE = "https://portal.example/web/applyProject/dist/index.html#/";

    /**
     * The main looper is idled first because a start may be posted rather than made at once. The
     * helper fails if the next start is not the expected screen.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aPageNeedingLoginOpensAfterLoginWithTheTokenCookie() {
        server();
        // An empty token counts as logged out, so launch has to go through quick login, which
        // keeps the page address in extra.
        JinDiaoApplication.TOKEN = "";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WebLauncher.launch(home, PAGE, true);
        Intent quick = next(home, PhoneQuickLoginActivity.class);
        assertEquals(PAGE, quick.getStringExtra("extra"));

        PhoneQuickLoginActivity quickLogin = Robolectric.buildActivity(PhoneQuickLoginActivity.class, quick).setup().get();
        quickLogin.findViewById(R.id.jindiao_phone_quick_login_text).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(quickLogin, LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.jindiao_num_edit_text)).setText("13800000002");
        ((TextView) login.findViewById(R.id.jindiao_password_edit_text)).setText("pass5678");
        login.findViewById(R.id.jindiao_login_text).performClick();
        waitForReplies();
        // After the login succeeds, quick login finishes itself and opens the page it was
        // carrying.
        assertTrue(quickLogin.isFinishing());
        Intent page = next(quickLogin, BrowseActivity.class);
        assertEquals(PAGE, page.getStringExtra("url"));

        // Starting the browser on the page sets the token cookie for that address, which
        // CookieManager then reports.
        Robolectric.buildActivity(BrowseActivity.class, page).setup();
        assertTrue(CookieManager.getInstance().getCookie(PAGE).contains("token=" + JinDiaoApplication.TOKEN));
        // With the token now set, start with login required opens the browser directly.
        WebLauncher.start(home, PAGE, true);
        assertEquals(PAGE, next(home, BrowseActivity.class).getStringExtra("url"));
    }

    @Test
    public void bridgeUrlsGiveTheirCallbackAndOpenTheScreenAPageAsksFor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // handleUrl picks the screen from the action and returns the callback parameter;
        // params=%7B%7D is the url-encoded form of {}.
        assertEquals("cb1", WebLauncher.handleUrl(activity, "tusc://websdk?action=register&params=%7B%7D&callback=cb1"));
        next(activity, RegisterActivity.class);
        // With no callback parameter handleUrl returns null, and for fixPwd no screen is started.
        assertNull(WebLauncher.handleUrl(activity, "tusc://websdk?action=fixPwd&params=%7B%7D"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
