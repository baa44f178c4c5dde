/*
 * Shared static steps of the account screens. The checks only test for emptiness and show a toast
 * when a value is missing. sendCode disables the send button, requests an SMS code and counts down
 * on the main thread. saveLogin stores the token and mobile in preferences and in
 * JinDiaoApplication, then posts a LoginEvent.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.api.BaseApiCallBack;
import com.ValneTro.Credit.api.SmsCodeRequest;
import com.ValneTro.Credit.bean.LoginBean;
import com.ValneTro.Credit.event.LoginEvent;
import com.base.qinxd.library.entity.BaseEntity;
import com.base.qinxd.library.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * What the account screens share: input checks, the SMS code with its 60 s countdown, and saving
 * a signed-in user the way PhoneQuickLoginActivity does.
 */
final class AccountHelper {

    static final String AGREEMENT_URL = "https://www.company.example/web/agreement.html";
    static final int COUNTDOWN_SECONDS = 60;

    private AccountHelper() {
    }

    static boolean checkPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(context, "请输入手机号");
            return false;
        }
        return true;
    }

    static boolean checkCode(Context context, String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(context, "请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * Sends a code of the given type; the button stays disabled while it goes and, once sent,
     * through the countdown. A failure re-enables it and shows the server's message.
     */
    static void sendCode(final Context context, final TextView button, String type, String phone) {
        // The button is disabled before the request goes out, so a second tap cannot ask for a
        // second code while the first is in flight.
        button.setEnabled(false);
        new SmsCodeRequest(context).setType(type).setPhone(phone).setShowLoading(true)
                .setCallBack(new BaseApiCallBack<BaseEntity>(context) {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        startCountdown(button);
                    }

                    @Override
                    public void onError(BaseEntity entity, String errorMessage) {
                        // The base shows the server's message as a toast; the button then becomes
                        // usable again.
                        super.onError(entity, errorMessage);
                        button.setEnabled(true);
                    }

                    @Override
                    public void onFailure() {
                        // When there is no reply, the base shows nothing, so only the button is
                        // restored.
                        button.setEnabled(true);
                    }
                }).execute();
    }

    private static void startCountdown(final TextView button) {
        // A main-looper Handler keeps the text updates on the UI thread; each sent code starts its
        // own Handler and counter.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            int seconds = COUNTDOWN_SECONDS;

            @Override
            public void run() {
                // With 60, the button shows 60s, 59s … 1s one second apart and is re-enabled on
                // the run after 1s, about 60 seconds after the code was sent.
                if (seconds > 0) {
                    button.setText(seconds + "s");
                    seconds--;
                    handler.postDelayed(this, 1000);
                } else {
                    button.setEnabled(true);
                    button.setText(R.string.jindiao_send_code);
                }
            }
        });
    }

    /**
     * Saves token and mobile to prefs and JinDiaoApplication, then posts LoginEvent.
     */
    static void saveLogin(Context context, String token, String mobile) {
        // commit() writes synchronously, so the values are stored before the statics change and
        // before the event goes out.
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit()
                .putString("token", token).putString("mobile", mobile).commit();
        JinDiaoApplication.TOKEN = token;
        JinDiaoApplication.MOBILE = mobile;
        LoginEvent event = new LoginEvent();
        LoginBean loginBean = new LoginBean();
        loginBean.token = token;
        loginBean.mobile = mobile;
        event.login = loginBean;
        // The event is posted last, so subscribers reading JinDiaoApplication already see the new
        // token and mobile.
        EventBus.getDefault().post(event);
    }
}
