/*
 * Covers the phone quick-login screen: SMS-code login with its 60-second resend countdown, WeChat
 * login simulated through the SDK's own classes, binding a mobile to a WeChat-only account, and
 * dropping a token the server refuses. Each test starts with an empty token and no stored WeChat
 * code. WeChat is faked in two steps: the auth request the screen sends is captured as a started
 * intent, and the answer is delivered through MMessageActV2 to the app's WXEntryActivity, which
 * stores the code in JinDiaoApplication.WECHAT_CODE.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import static com.ValneTro.Credit.AccountTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.server.ApiServer;
import com.ValneTro.Credit.wxapi.WXEntryActivity;
import com.base.qinxd.library.network.HttpClientProvider;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class PhoneQuickLoginActivityTest {

    /**
     * Passed to the login screen as its "extra"; after sign-in the same value must come back as
     * the browser's "url".
     */
    private static final String PAGE = "https://portal.example/web/mine.html";
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void setUp() {
        server = server();
        JinDiaoApplication.TOKEN = "";
        JinDiaoApplication.WECHAT_CODE = null;
    }

    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsCodeLoginCountsDownThenSignsInAndOpensThePage() {
        Intent intent = new Intent(app, PhoneQuickLoginActivity.class).putExtra("extra", PAGE);
        PhoneQuickLoginActivity activity = Robolectric.buildActivity(PhoneQuickLoginActivity.class, intent).setup().get();
        click(activity.mSendCodeText);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        activity.mNumEditText.setText("13900000009");
        click(activity.mSendCodeText);
        // The button is disabled at the click itself, before any reply is awaited, so it cannot be
        // tapped again while the request is out.
        assertFalse(activity.mSendCodeText.isEnabled());
        waitForReplies();
        // Countdown trace: "60s" after the reply; 57 seconds later still disabled; 4 more, 61 in
        // all and past 60, re-enable it with the original label.
        assertEquals("60s", activity.mSendCodeText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        assertFalse(activity.mSendCodeText.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.mSendCodeText.isEnabled());
        assertEquals("发送验证码", activity.mSendCodeText.getText().toString());

        // A wrong code keeps the screen open and leaves the token empty.
        activity.mLoginCodeEditText.setText("000000");
        click(activity.mLoginText);
        waitForReplies();
        assertFalse(activity.isFinishing());
        assertEquals("", JinDiaoApplication.TOKEN);

        activity.mLoginCodeEditText.setText(server.lastSmsCode("13900000009"));
        click(activity.mLoginText);
        waitForReplies();
        assertTrue(activity.isFinishing());
        assertFalse(JinDiaoApplication.TOKEN.isEmpty());
        // Token and mobile are persisted in default shared preferences under "token" and "mobile",
        // not only in static fields.
        assertEquals(JinDiaoApplication.TOKEN, PreferenceManager.getDefaultSharedPreferences(app).getString("token", null));
        assertEquals("13900000009", PreferenceManager.getDefaultSharedPreferences(app).getString("mobile", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PAGE, next.getStringExtra("url"));
    }

    /** WeChat answers the auth request the way the SDK delivers it: to the app's WXEntryActivity. */
    private void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "none";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // The shadow records the activity start this send produces; that intent is replayed into
        // WXEntryActivity, which must finish at once and have stored the code.
        MMessageActV2.send(app, args);
        Intent reply = shadowOf(app).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get().isFinishing());
        assertEquals(code, JinDiaoApplication.WECHAT_CODE);
    }

    /**
     * The first click, with WeChat absent, only toasts; after installWeChat the second click sends
     * a SendAuth request to the WeChat package asking for the snsapi_userinfo scope. Pausing
     * before the answer and resuming after mirrors leaving for WeChat and coming back with
     * WECHAT_CODE already set.
     */
    private ActivityController<PhoneQuickLoginActivity> startWeChatLogin(String openId) {
        ActivityController<PhoneQuickLoginActivity> controller = Robolectric.buildActivity(PhoneQuickLoginActivity.class).setup();
        click(controller.get().iv_weixin_login);
        assertEquals("您没有安装微信！", ShadowToast.getTextOfLatestToast());

        installWeChat();
        click(controller.get().iv_weixin_login);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        controller.pause();
        // The code comes from the test server for the given open id; the bind test later sees that
        // same open id passed on as the extra.
        weChatAnswers(server.weChatCode(openId));
        controller.resume();
        return controller;
    }

    @Test
    public void weChatLoginOfAnAccountWithoutMobileGoesOnToBindOne() {
        PhoneQuickLoginActivity activity = startWeChatLogin("wx-openid-new").get();
        waitForReplies();
        waitForReplies();
        assertTrue(activity.isFinishing());
        assertFalse(JinDiaoApplication.TOKEN.isEmpty());
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindMobileActivity.class.getName(), bind.getComponent().getClassName());
        // An account without a mobile finishes the login screen with a token set, and hands the
        // open id to BindMobileActivity as "extra".
        assertEquals("wx-openid-new", bind.getStringExtra("extra"));

        BindMobileActivity bindActivity = Robolectric.buildActivity(BindMobileActivity.class, bind).setup().get();
        bindActivity.mobileEditText.setText("13900000011");
        click(bindActivity.sendCodeText);
        waitForReplies();
        bindActivity.codeEditText.setText(server.lastSmsCode("13900000011"));
        click(bindActivity.findViewById(com.ValneTro.Credit.R.id.jindiao_bind_text));
        waitForReplies();
        assertTrue(bindActivity.isFinishing());
        // Binding updates both the static MOBILE and the stored "mobile" preference.
        assertEquals("13900000011", JinDiaoApplication.MOBILE);
        assertEquals("13900000011", PreferenceManager.getDefaultSharedPreferences(app).getString("mobile", null));
    }

    @Test
    public void aTokenRefusedWithW00020IsDroppedFromPrefsToo() throws InterruptedException {
        startWeChatLogin("wx-openid-1");
        // Waits until the shared OkHttp client from HttpClientProvider has no running calls, so
        // the reset below cannot race the login requests still in flight.
        Dispatcher dispatcher = HttpClientProvider.getClient(app).dispatcher();
        while (dispatcher.runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        // Per the test's name, the server now refuses the issued token with W00020, and the
        // replies that follow must make the app forget it.
        server.reset();
        waitForReplies();
        waitForReplies();
        assertEquals("", JinDiaoApplication.TOKEN);
        // Unlike the logout deep link, which leaves "token" as an empty string, this path removes
        // the key entirely.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("token"));
    }
}
