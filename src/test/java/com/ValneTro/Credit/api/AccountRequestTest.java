/*
 * Drives the account requests end to end through Reply.run, which executes a request and idles the
 * main looper until one callback path is recorded. The requests covered are password login,
 * SMS-code quick login, password registration, password reset, WeChat login with mobile binding,
 * and user info. ApiServer is reset in setUp, and the tests depend on that: one test changes
 * 13800000002's password, and another expects that number to be registered already. The helpers
 * chain calls the same way: sendCode asks for a code and reads it back from the server, and
 * userInfo turns a returned token into a profile to prove the token works.
 */
package com.ValneTro.Credit.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ValneTro.Credit.entity.LoginEntity;
import com.ValneTro.Credit.entity.PasswordRegisterEntity;
import com.ValneTro.Credit.entity.RegisterEntity;
import com.ValneTro.Credit.event.UserEntity;
import com.ValneTro.Credit.server.ApiServer;
import com.base.qinxd.library.entity.BaseEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Account jobs (J1) through the request classes against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRequestTest {
    /**
     * Kept so that sendCode and the WeChat test can read codes straight from the server.
     */
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() {
        server = ApiServer.startForTests();
        server.reset();
        context = RuntimeEnvironment.getApplication();
    }

    private Reply<LoginEntity> login(String userName, String password) {
        return Reply.run(new LoginRequest(context).setUserName(userName).setPassword(password));
    }

    /**
     * Asserts that the send succeeded before reading the code, so a refused send fails here and
     * not later as a puzzling verify error; the code returned is the last one recorded for that
     * phone.
     */
    private String sendCode(String phone, String type) {
        Reply<BaseEntity> reply = Reply.run(new SmsCodeRequest(context).setType(type).setPhone(phone));
        assertEquals("success", reply.path);
        return server.lastSmsCode(phone);
    }

    /**
     * The token may be null; the last test uses this to show a missing token is refused like an
     * unknown one.
     */
    private Reply<UserEntity> userInfo(String token) {
        return Reply.run(new UserInfoRequest(context).setToken(token));
    }

    @Test
    public void passwordLoginByMobileOrEmailAndItsErrors() {
        Reply<LoginEntity> reply = login("13800000001", "abc12345");
        assertEquals("success", reply.path);
        assertEquals("13800000001", reply.entity.data.mobile);
        assertEquals("wx-openid-1", reply.entity.data.openId);
        assertEquals("0", reply.entity.data.isVerfyCode);
        assertEquals("13800000001", userInfo(reply.entity.data.token).entity.data.mobile);
        // An email's at sign reaches the server as typed.
        assertEquals("13800000001", login("zhangsan@example.com", "abc12345").entity.data.mobile);
        // A known account with the wrong password takes the error path with E00003, while an
        // unknown number gives E00002.
        reply = login("13800000001", "wrong");
        assertEquals("error", reply.path);
        assertEquals("E00003", reply.code);
        assertEquals("E00002", login("13900000009", "abc12345").code);
    }

    @Test
    public void smsCodeQuickLoginTakesTheRightCodeOnce() {
        String code = sendCode("13900000001", "SEND_BY_QUICKLY_LOGIN");
        assertEquals(6, code.length());
        // Picks a six-digit value that is sure to differ from the real code: a real code of
        // "000000" gives "111111", and any other code (for example "482913") gives "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";
        Reply<RegisterEntity> reply = Reply.run(new RegisterRequest(context).setPhone("13900000001").setPhoneVerify(wrong));
        assertEquals("E00004", reply.code);
        // For this request entity.data is the token itself, so it goes straight to userInfo.
        reply = Reply.run(new RegisterRequest(context).setPhone("13900000001").setPhoneVerify(code));
        assertEquals("success", reply.path);
        assertEquals("13900000001", userInfo(reply.entity.data).entity.data.mobile);
        // The same correct code is refused on a second use, so a code is spent by a successful
        // login.
        reply = Reply.run(new RegisterRequest(context).setPhone("13900000001").setPhoneVerify(code));
        assertEquals("E00004", reply.code);
        // A newer code replaces the older one.
        String first = sendCode("13900000001", "SEND_BY_QUICKLY_LOGIN");
        String second = sendCode("13900000001", "SEND_BY_QUICKLY_LOGIN");
        // The check only runs when the two codes differ, because an equal pair cannot show which
        // one the server kept.
        if (!first.equals(second)) {
            assertEquals("E00004", Reply.run(new RegisterRequest(context).setPhone("13900000001").setPhoneVerify(first)).code);
        }
        // A number as short as "123" is refused with E00001 before any code is sent.
        assertEquals("E00001", Reply.run(new SmsCodeRequest(context).setType("SEND_BY_QUICKLY_LOGIN").setPhone("123")).code);
    }

    @Test
    public void registerWithPasswordThenLogIn() {
        String code = sendCode("13900000002", "SEND_BY_REGISTER");
        Reply<PasswordRegisterEntity> reply = Reply.run(new PasswordRegisterRequest(context)
                .setMobile("13900000002").setVerifyCode(code).setPassword("secret123"));
        assertEquals("success", reply.path);
        assertEquals("13900000002", userInfo(reply.entity.data.token).entity.data.mobile);
        assertEquals("success", login("13900000002", "secret123").path);
        // 13800000002 already has an account, so registering it is refused with E00005 even though
        // the code is valid.
        code = sendCode("13800000002", "SEND_BY_REGISTER");
        assertEquals("E00005", Reply.run(new PasswordRegisterRequest(context)
                .setMobile("13800000002").setVerifyCode(code).setPassword("x")).code);
    }

    @Test
    public void resetPasswordReplacesTheOldOne() {
        String code = sendCode("13800000002", "SEND_BY_FIND_PASSWORD");
        Reply<BaseEntity> reply = Reply.run(new ResetPasswordRequest(context)
                .setPhone("13800000002").setPhoneVerify(code).setNewPassword("newpass99"));
        assertEquals("success", reply.path);
        assertEquals("success", login("13800000002", "newpass99").path);
        // The old password, pass5678, now gets E00003.
        assertEquals("E00003", login("13800000002", "pass5678").code);
        // The code sent to 13800000002 is refused for 13900000003 with E00002.
        assertEquals("E00002", Reply.run(new ResetPasswordRequest(context)
                .setPhone("13900000003").setPhoneVerify(code).setNewPassword("x")).code);
    }

    @Test
    public void weChatLoginThenBindMobile() {
        // Has the server issue an authorization code for the open id wx-new, as the WeChat SDK
        // would hand one to the app.
        String weChatCode = server.weChatCode("wx-new");
        Reply<LoginEntity> login = Reply.run(new WeChatLoginRequest(context).setCode(weChatCode));
        assertEquals("success", login.path);
        assertEquals("wx-new", login.entity.data.openId);
        String token = login.entity.data.token;
        // A WeChat-only account has an empty mobile, and reusing the same authorization code is
        // refused with E00004.
        assertEquals("", userInfo(token).entity.data.mobile);
        assertEquals("E00004", Reply.run(new WeChatLoginRequest(context).setCode(weChatCode)).code);

        String code = sendCode("13800000002", "SEND_BY_BIND");
        Reply<RegisterEntity> bind = Reply.run(new BindRequest(context)
                .setMobile("13800000002").setOpenId("wx-new").setVerifyCode(code));
        assertEquals("success", bind.path);
        // The WeChat account joined the mobile account; its earlier token follows.
        assertEquals("13800000002", userInfo(bind.entity.data).entity.data.mobile);
        assertEquals("13800000002", userInfo(token).entity.data.mobile);
        // A fresh authorization code is needed because the first one is spent; the login now
        // reports the bound mobile and a token that differs from the earlier one.
        login = Reply.run(new WeChatLoginRequest(context).setCode(server.weChatCode("wx-new")));
        assertEquals("13800000002", login.entity.data.mobile);
        assertNotEquals(token, login.entity.data.token);

        // 13800000001 already carries open id wx-openid-1 (see the first test), so binding
        // wx-other to it is refused with E00005.
        code = sendCode("13800000001", "SEND_BY_BIND");
        // The reply is ignored; this login only creates the wx-other account so that the bind has
        // something to join.
        Reply.run(new WeChatLoginRequest(context).setCode(server.weChatCode("wx-other")));
        assertEquals("E00005", Reply.run(new BindRequest(context)
                .setMobile("13800000001").setOpenId("wx-other").setVerifyCode(code)).code);
    }

    @Test
    public void userInfoNeedsAValidToken() {
        // An unknown token takes the error path, with W00020 in the entity, and the callback runs
        // on the main thread.
        Reply<UserEntity> reply = userInfo("no-such-token");
        assertEquals("error", reply.path);
        assertEquals("W00020", reply.entity.code);
        assertTrue(reply.onMainThread);
        assertEquals("W00020", userInfo(null).code);
    }
}
