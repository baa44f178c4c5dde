/*
 * Runs the phone and SMS-code login screen, with WeChat authorization as a second way in. The
 * phone path is checkPhoneInput, then requestSmsCode (which starts the countdown handler), then
 * checkPhoneInput and checkCodeInput, then loginWithPhone. The WeChat path is WeiXinLogin, then
 * startWeChatAuth; the code comes back in JinDiaoApplication.WECHAT_CODE and is picked up in
 * onResume, then loginWithWeChatCode, then fetchUserInfoAndBind. Both paths store the token in
 * default SharedPreferences and in JinDiaoApplication, then post a LoginEvent. The activity
 * receives that event itself, opens the optional "extra" URL and finishes.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.ValneTro.Credit.api.BaseApiCallBack;
import com.ValneTro.Credit.api.RegisterRequest;
import com.ValneTro.Credit.api.SmsCodeRequest;
import com.ValneTro.Credit.api.UserInfoRequest;
import com.ValneTro.Credit.api.WeChatLoginRequest;
import com.ValneTro.Credit.base.JDBaseImpActivity;
import com.ValneTro.Credit.bean.LoginBean;
import com.ValneTro.Credit.entity.LoginEntity;
import com.ValneTro.Credit.entity.RegisterEntity;
import com.ValneTro.Credit.event.LoginEvent;
import com.ValneTro.Credit.event.UserEntity;
import com.base.qinxd.library.entity.BaseEntity;
import com.base.qinxd.library.callback.RequestCallBack;
import com.base.qinxd.library.util.ToastUtil;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneQuickLoginActivity extends JDBaseImpActivity {

    /**
     * URL from the launching intent's "extra" string; handleIntent refreshes it on creation and on
     * each onNewIntent, and onMessageEvent opens it after login if it is non-null.
     */
    String extraUrl;
    /**
     * Created lazily by the success callbacks; the WeChat path sets it before fetchUserInfoAndBind
     * runs, so that method's failure callback can use it.
     */
    SharedPreferences prefs;

    @BindView(R.id.jindiao_num_edit_text)
    EditText mNumEditText;

    @BindView(R.id.jindiao_login_code_edit_text)
    EditText mLoginCodeEditText;

    @BindView(R.id.jindiao_login_send_code_text)
    AppCompatTextView mSendCodeText;

    @BindView(R.id.jindiao_register_text)
    AppCompatTextView mLoginText;

    @BindView(R.id.iv_weixin_login)
    ImageView iv_weixin_login;

    @BindView(R.id.jindiao_phone_quick_login_text)
    AppCompatTextView tv_tomima;

    /**
     * Seconds left on the resend countdown; it counts down to 0 in the handler and is reset there.
     */
    private int countdownSeconds = AccountHelper.COUNTDOWN_SECONDS;
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (countdownSeconds > 0) {
                // The view is nulled by unbind, and a tick that was already scheduled can still
                // arrive after that, so each access is guarded.
                if (mSendCodeText != null) {
                    mSendCodeText.setText(countdownSeconds + "s");
                }
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
                countdownSeconds--;
            } else {
                countdownSeconds = AccountHelper.COUNTDOWN_SECONDS;
                if (mSendCodeText != null) {
                    mSendCodeText.setEnabled(true);
                    mSendCodeText.setText("发送验证码");
                }
            }
        }
    };

    @Override
    public boolean isSupportEventBus() {
        return true;
    }

    @Override
    protected boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.jindiao_phone_quick_login_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        handleIntent(getIntent());

        // The API object must exist before WeiXinLogin is clicked, because that handler
        // dereferences it without a check.
        wxApi = WXAPIFactory.createWXAPI(PhoneQuickLoginActivity.this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    @OnClick({R.id.ll_xieyi})
    void agreementOnClick() {
        WebLauncher.open(this, "https://www.company.example/web/agreement.html", false);
    }

    private boolean waitingWxAuth;
    private IWXAPI wxApi;
    @Override
    protected void onResume() {
        super.onResume();
        // the WeChat auth result is handed over through JinDiaoApplication.WECHAT_CODE
        if (waitingWxAuth && !TextUtils.isEmpty(JinDiaoApplication.WECHAT_CODE)) {
            loginWithWeChatCode();
            JinDiaoApplication.WECHAT_CODE = "";
        } else if (waitingWxAuth) {
            dismissLoading();
        }
    }

    @Override
    public void initView() {
        mTitleTextView.setText("验证码登录");
        // Binding happens here rather than in initData, so every field annotated with BindView is
        // null until initView has run.
        unbinder = ButterKnife.bind(this);

        mLoginCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Marks the send-code text as selected while the code field has focus, which
                // changes how it is drawn.
                mSendCodeText.setSelected(hasFocus);
            }
        });
    }

    /**
     * Shows at most one toast. The missing-code message is checked first, so if both fields are
     * empty, only that message appears. A 10-digit phone number with a code present fails the "<=
     * 10" test and gets the wrong-length message.
     */
    private void validateInputs() {
        if (mNumEditText.getText().length() <= 10 || mLoginCodeEditText.getText().length() <= 0) {
            if(mLoginCodeEditText.getText().length() == 0) {
                ToastUtil.show(this, "请输入验证码");
            }else if(mNumEditText.getText().length() == 0){
                ToastUtil.show(this, "请输入手机号");
            }else {
                ToastUtil.show(this, "手机号位数不对");
            }
        }
    }

    @OnClick(R.id.jindiao_login_send_code_text)
    void sendCodeTextClick() {
        if (checkPhoneInput()) {
            requestSmsCode();
        }
    }

    @OnClick(R.id.jindiao_register_text)
    void quickLogin() {
        // Short-circuit evaluation means only the first missing field produces a toast.
        if (checkPhoneInput() && checkCodeInput()) {
            loginWithPhone();
        }
    }

    @OnClick(R.id.jindiao_phone_quick_login_text)
    void toMiMaLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        if (extraUrl != null) {
            WebLauncher.open(PhoneQuickLoginActivity.this, extraUrl, false);
        }
        finish();
    }

    private void handleIntent(Intent intent) {
        extraUrl = intent.getStringExtra("extra");
    }

    @OnClick(R.id.iv_weixin_login)
    void WeiXinLogin() {
        // Authorization goes ahead only if WeChat is installed and its supported API level is at
        // least OPENID_SUPPORTED_SDK_INT; otherwise the matching toast explains why it did not.
        if (wxApi.isWXAppInstalled()) {
            if (wxApi.getWXAppSupportAPI() >= Build.OPENID_SUPPORTED_SDK_INT) {
                startWeChatAuth();
            } else {
                ToastUtil.show(PhoneQuickLoginActivity.this, "您当前微信不支持该功能！");
            }
        } else {
            ToastUtil.show(PhoneQuickLoginActivity.this, "您没有安装微信！");
        }

    }

    private void startWeChatAuth() {
        showLoading();
        // The flag tells onResume that a WeChat result is expected; the loading dialog stays up
        // until onResume handles the result.
        waitingWxAuth = true;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        wxApi.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent replaces extraUrl, so a later login redirects to the newest
        // target.
        handleIntent(intent);
    }

    private boolean checkPhoneInput() {
        // The input is trimmed first, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(mNumEditText.getText().toString().trim())) {
            ToastUtil.show(this, "请输入手机号");
            return false;
        }
        return true;
    }

    private boolean checkCodeInput() {
        if (TextUtils.isEmpty(mLoginCodeEditText.getText().toString().trim())) {
            ToastUtil.show(this, "请输入验证码");
            return false;
        }
        return true;
    }

    private void requestSmsCode() {
        SmsCodeRequest request = new SmsCodeRequest(this);
        String phone = mNumEditText.getText().toString().trim();
        request.setType("SEND_BY_QUICKLY_LOGIN")
                .setPhone(phone)
                .setShowLoading(true)
                .setCallBack(new RequestCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity requestEntity) {
                        if (requestEntity != null && requestEntity.isSuccess()) {
                            countdownHandler.sendEmptyMessage(0);
                        } else {
                            setSendCodeEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(BaseEntity requestEntity, String errorMessage) {
                        setSendCodeEnabled(true);
                    }

                    @Override
                    public void onError() {
                        setSendCodeEnabled(true);
                    }
                });
        // The button is disabled before the request is sent so that a second tap can't send a
        // second request. If the request fails, a callback re-enables it. If it succeeds, the
        // button stays disabled until the countdown finishes.
        setSendCodeEnabled(false);
        request.execute();
    }

    private void setSendCodeEnabled(boolean isEnabled) {
        if (mSendCodeText != null) {
            mSendCodeText.setEnabled(isEnabled);
        }
    }

    private void loginWithPhone() {
        final String phone = mNumEditText.getText().toString().trim();
        final String code = mLoginCodeEditText.getText().toString().trim();
        RegisterRequest registerRequest = new RegisterRequest(this);
        registerRequest.setPhone(phone)
                .setPhoneVerify(code)
                .setCallBack(new RequestCallBack<RegisterEntity>() {
                    @Override
                    public void onSuccess(RegisterEntity loginEntity) {
                        // A non-null but empty data string still posts LoginEvent and finishes the
                        // screen, but nothing is stored.
                        if (loginEntity != null && loginEntity.data != null) {
                            if(!TextUtils.isEmpty(loginEntity.data)){
                                if (prefs == null) {
                                    prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                }
                                // Each value is committed synchronously in its own edit, so the
                                // token is written before the mobile number.
                                prefs.edit().putString("token", loginEntity.data).commit();
                                prefs.edit().putString("mobile", phone).commit();
                                JinDiaoApplication.TOKEN = loginEntity.data;
                                JinDiaoApplication.MOBILE = phone;
                            }
                            LoginEvent event = new LoginEvent();
                            LoginBean loginBean = new LoginBean();
                            loginBean.token = loginEntity.data;
                            event.login = loginBean;
                            EventBus.getDefault().post(event);
                        }
                    }

                    @Override
                    public void onFailure(RegisterEntity registerEntity, String errorMessage) {
                        ToastUtil.show(PhoneQuickLoginActivity.this, errorMessage);
                    }

                    @Override
                    public void onError() {
                        ToastUtil.show(PhoneQuickLoginActivity.this, "登录失败，请稍后重试");
                    }
                });
        registerRequest.execute();
    }

    private void loginWithWeChatCode() {
        final WeChatLoginRequest request = new WeChatLoginRequest(this);
        request.setCode(JinDiaoApplication.WECHAT_CODE)
                .setCallBack(new RequestCallBack<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        // Only a non-empty token continues the flow. Any other response, including
                        // a failure or error, leaves the user on this screen with nothing shown.
                        if (loginEntity != null && loginEntity.data != null && !TextUtils.isEmpty(loginEntity.data.token)) {
                            if (prefs == null) {
                                prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            }
                            prefs.edit().putString("token", loginEntity.data.token).commit();
                            JinDiaoApplication.TOKEN = loginEntity.data.token;
                            // The token has to be in JinDiaoApplication.TOKEN before this call,
                            // because the user-info request reads it from there.
                            fetchUserInfoAndBind(loginEntity.data.openId, loginEntity.data);
                        }
                    }

                    @Override
                    public void onFailure(LoginEntity requestEntity, String errorMessage) {
                    }

                    @Override
                    public void onError() {
                    }
                });
        request.execute();
    }

    /**
     * Confirms the new WeChat session by requesting the user's info. The LoginEvent is posted
     * before BindMobileActivity starts, so this activity is already finishing as the binding
     * screen opens with openId as its "extra".
     */
    private void fetchUserInfoAndBind(final String openId, final LoginBean bean) {
        UserInfoRequest request = new UserInfoRequest(this);
        request.setToken(JinDiaoApplication.TOKEN)
                .setShowLoading(true)
                .setCallBack(new BaseApiCallBack<UserEntity>(this) {
                    @Override
                    public void onSuccess(UserEntity userEntity) {
                        if (userEntity != null && userEntity.data != null) {
                            LoginEvent event = new LoginEvent();
                            event.login = bean;
                            EventBus.getDefault().post(event);
                            // An account without a mobile (empty or absent) routes to binding.
                            if (TextUtils.isEmpty(userEntity.data.mobile)) {
                                Intent intent = new Intent(PhoneQuickLoginActivity.this, BindMobileActivity.class);
                                intent.putExtra("extra", openId);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onFailure(UserEntity userEntity, String errorMessage) {
                        super.onFailure(userEntity, errorMessage);
                        // For code "W00020", the session is dropped, in memory and in prefs.
                        if (userEntity != null && "W00020".equals(userEntity.code)) {
                            JinDiaoApplication.TOKEN = "";
                            JinDiaoApplication.MOBILE = "";
                            prefs.edit().remove("token").remove("mobile").commit();
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
        request.execute();
    }

}
