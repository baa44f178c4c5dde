/*
 * Signs a user in with a phone number and a password, and closes the screen once the server
 * returns a token. onLoginClick first checks the phone through AccountHelper and then checks that
 * the password is not empty. Only after both checks does it send LoginRequest, whose success
 * callback saves the token with the phone through AccountHelper.saveLogin before finishing.
 * initView binds the views with ButterKnife, and the click handlers read those views.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.api.BaseApiCallBack;
import com.ValneTro.Credit.api.LoginRequest;
import com.ValneTro.Credit.base.JDBaseImpActivity;
import com.ValneTro.Credit.entity.LoginEntity;
import com.base.qinxd.library.util.ToastUtil;

/**
 * Sign-in by phone and password; links to the forgotten-password screen.
 */
public class LoginActivity extends JDBaseImpActivity {

    EditText phoneEditText;
    EditText passwordEditText;
    TextView loginText;

    @Override
    public int getLayoutResId() {
        return R.layout.jindiao_login_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mTitleTextView.setText("密码登录");
        unbinder = ButterKnife.bind(this);
    }

    void onLoginClick() {
        // The phone is trimmed but the password is sent exactly as typed, so leading or trailing
        // spaces count as part of the password.
        final String phone = phoneEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        // checkPhone gets this activity as context; a false result stops the login before the
        // password is looked at.
        if (!AccountHelper.checkPhone(this, phone)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(this, "请输入密码");
            return;
        }
        new LoginRequest(this).setUserName(phone).setPassword(password).setShowLoading(true)
                .setCallBack(new BaseApiCallBack<LoginEntity>(this) {
                    @Override
                    public void onSuccess(LoginEntity entity) {
                        // A reply with no data or an empty token saves nothing and leaves the
                        // screen open.
                        if (entity.data != null && !TextUtils.isEmpty(entity.data.token)) {
                            AccountHelper.saveLogin(LoginActivity.this, entity.data.token, phone);
                            finish();
                        }
                    }
                }).execute();
    }

    void forgetPasswordClick() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }
}
