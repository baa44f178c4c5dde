/*
 * Drives the password login, forgotten-password and registration screens against the test API
 * server from AccountTestSupport, clicking their views and reading toasts. Each test takes one
 * screen from a refused input to success, then checks that the token in JinDiaoApplication matches
 * the one carried by the LoginEvent this class receives through EventBus. setUp clears the token
 * and registers the subscriber before each test, and tearDown unregisters it so no later test's
 * events land here. SMS codes are read back from the server rather than typed, so a test passes
 * only with the code the server issued.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import static com.ValneTro.Credit.AccountTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.event.LoginEvent;
import com.ValneTro.Credit.server.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Set in setUp for each test; lastSmsCode reads back the code it sent to a given mobile.
     */
    private ApiServer server;
    /**
     * Filled by onLogin and null until a LoginEvent is posted, so assertSignedIn throws a
     * NullPointerException if no event ever arrives.
     */
    private LoginEvent loginEvent;

    @Subscribe
    public void onLogin(LoginEvent event) {
        loginEvent = event;
    }

    @Before
    public void setUp() {
        server = server();
        JinDiaoApplication.TOKEN = "";
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * performClick alone leaves posted main-thread work queued on Robolectric's paused looper;
     * idling runs it so toasts and started activities are visible to the next assertion.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signed in means three things agree: a non-empty token, the same token in the last
     * LoginEvent, and the expected mobile in JinDiaoApplication.MOBILE.
     */
    private void assertSignedIn(String mobile) {
        assertEquals(JinDiaoApplication.TOKEN, loginEvent.login.token);
        assertFalse(JinDiaoApplication.TOKEN.isEmpty());
        assertEquals(mobile, JinDiaoApplication.MOBILE);
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenSignsIn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.phoneEditText.setText("13800000001");
        click(activity.loginText);
        // The toast is checked without waiting for replies, so the refusal of a missing password
        // must come from the screen itself.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        activity.passwordEditText.setText("wrong999");
        click(activity.loginText);
        // The reply arrives off the main thread, hence the wait before reading the wrong-password
        // toast; the screen must stay open.
        waitForReplies();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.passwordEditText.setText("abc12345");
        click(activity.loginText);
        waitForReplies();
        assertTrue(activity.isFinishing());
        assertSignedIn("13800000001");

        // Clicked after success; the shadow still records the started intent even though the
        // activity is finishing.
        click(activity.findViewById(com.ValneTro.Credit.R.id.jindiao_forget_password_text));
        assertEquals(ForgetPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordNeedsAStrongOneAndTheRightCode() {
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        activity.mobileEditText.setText("13800000002");
        click(activity.sendCodeText);
        waitForReplies();
        activity.codeEditText.setText(server.lastSmsCode("13800000002"));
        activity.passwordEditText.setText("onlyletters");
        click(activity.findText);
        // A letters-only password is refused before any reply is awaited, with the
        // letters-and-digits toast, even though its length is within range.
        assertEquals("密码是字母数字组合", ShadowToast.getTextOfLatestToast());

        activity.passwordEditText.setText("newpass123");
        click(activity.findText);
        waitForReplies();
        assertTrue(activity.isFinishing());

        // A fresh login screen accepting the new password shows the reset reached the server and
        // did not just close the screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEditText.setText("13800000002");
        login.passwordEditText.setText("newpass123");
        click(login.loginText);
        waitForReplies();
        assertSignedIn("13800000002");
    }

    @Test
    public void registerNeedsTheAgreementTickedAndSignsTheNewAccountIn() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(activity.registerText);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        activity.mobileEditText.setText("13900000021");
        click(activity.sendCodeText);
        waitForReplies();
        activity.codeEditText.setText(server.lastSmsCode("13900000021"));
        activity.passwordEditText.setText("short1");
        click(activity.registerText);
        // "short1" has six characters, under the 8 to 20 range, so the length toast appears;
        // "goodpass1", with nine, passes the length check and then fails on the unticked agreement
        // box.
        assertEquals("密码长度应为8-20位字符", ShadowToast.getTextOfLatestToast());

        activity.passwordEditText.setText("goodpass1");
        click(activity.registerText);
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());

        // Tapping the agreement text opens it in BrowseActivity with AccountHelper.AGREEMENT_URL
        // as the "url" extra, and does not tick the box.
        click(activity.agreementText);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(AccountHelper.AGREEMENT_URL, agreement.getStringExtra("url"));

        activity.mCheckBox.setChecked(true);
        click(activity.registerText);
        waitForReplies();
        assertTrue(activity.isFinishing());
        assertSignedIn("13900000021");
    }
}
