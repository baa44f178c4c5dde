/*
 * Binds a mobile to the account the extra names. One click handler serves both the send-code and
 * the bind button: it checks the phone first, then either sends a SEND_BY_BIND code or checks the
 * code and password and posts BindRequest. On success, AccountHelper.saveLogin signs the account
 * in and the screen closes.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.api.BaseApiCallBack;
import com.ValneTro.Credit.api.BindRequest;
import com.ValneTro.Credit.base.JDBaseImpActivity;
import com.ValneTro.Credit.entity.RegisterEntity;
import com.ValneTro.Credit.utils.PasswordValidator;

/**
 * Binds a mobile to the WeChat account (extra "extra" = its openId) with an SMS code and, if
 * given, a password; the bound account is signed in.
 */
public class BindMobileActivity extends JDBaseImpActivity implements View.OnClickListener {

    EditText mobileEditText;
    EditText codeEditText;
    EditText passwordEditText;
    TextView sendCodeText;
    String openId;

    @Override
    public int getLayoutResId() {
        return R.layout.jindiao_bind_mobile_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        openId = getIntent().getStringExtra("extra");
    }

    @Override
    public void initView() {
        mTitleTextView.setText("绑定手机号");
        mobileEditText = (EditText) findViewById(R.id.jindiao_num_edit_text);
        codeEditText = (EditText) findViewById(R.id.jindiao_register_code_edit_text);
        passwordEditText = (EditText) findViewById(R.id.jindiao_password_edit_text);
        sendCodeText = (TextView) findViewById(R.id.jindiao_register_send_code_text);
        sendCodeText.setOnClickListener(this);
        findViewById(R.id.jindiao_bind_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The phone is read and checked before the button is known, so both buttons need a phone.
        final String phone = mobileEditText.getText().toString().trim();
        if (!AccountHelper.checkPhone(this, phone)) {
            return;
        }
        if (view.getId() == R.id.jindiao_register_send_code_text) {
            // The countdown runs on sendCodeText; the handler returns right after starting the
            // request.
            AccountHelper.sendCode(this, sendCodeText, "SEND_BY_BIND", phone);
            return;
        }
        String code = codeEditText.getText().toString().trim();
        // Not trimmed, unlike phone and code, so spaces around the password count.
        String password = passwordEditText.getText().toString();
        // The password is optional: an account that already has one keeps it.
        if (!AccountHelper.checkCode(this, code)
                || (!TextUtils.isEmpty(password) && !PasswordValidator.validatePassword(this, password))) {
            return;
        }
        new BindRequest(this).setMobile(phone).setVerifyCode(code).setPassword(password).setOpenId(openId)
                .setShowLoading(true)
                .setCallBack(new BaseApiCallBack<RegisterEntity>(this) {
                    @Override
                    public void onSuccess(RegisterEntity entity) {
                        // Falls back to the current token when the reply's data is empty. With
                        // data "" and TOKEN "abc", the saved token stays "abc"; if TOKEN is also
                        // "", saveLogin stores "", which WebLauncher treats as signed out.
                        String token = TextUtils.isEmpty(entity.data) ? JinDiaoApplication.TOKEN : entity.data;
                        AccountHelper.saveLogin(BindMobileActivity.this, token, phone);
                        // This runs after saveLogin, so the LoginEvent is already posted when the
                        // screen closes.
                        finish();
                    }
                }).execute();
    }
}
