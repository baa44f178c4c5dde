/*
 * Registers a new account from a phone number, an SMS code and a password, and signs that account
 * in on success. One click handler serves both the send-code text and the register button. The
 * phone check runs first for both; the send-code view then branches off to AccountHelper.sendCode.
 * Every other view goes through the code, password and agreement checks before
 * PasswordRegisterRequest runs. The returned token is stored with AccountHelper.saveLogin, and
 * that is what leaves the new account signed in.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.api.BaseApiCallBack;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.ValneTro.Credit.api.PasswordRegisterRequest;
import com.ValneTro.Credit.base.JDBaseImpActivity;
import com.ValneTro.Credit.entity.PasswordRegisterEntity;
import com.ValneTro.Credit.utils.PasswordValidator;
import com.base.qinxd.library.util.ToastUtil;

/**
 * Creates an account from a phone, its SMS code and a password, once the agreement is ticked;
 * the new account is signed in.
 */
public class RegisterActivity extends JDBaseImpActivity {

    AppCompatEditText mobileEditText;
    AppCompatEditText codeEditText;
    AppCompatEditText passwordEditText;
    AppCompatTextView registerText;
    AppCompatTextView sendCodeText;
    LinearLayout agreementLayout;
    AppCompatCheckBox mCheckBox;
    AppCompatTextView agreementText;

    @Override
    public int getLayoutResId() {
        return R.layout.jindiao_register_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mTitleTextView.setText("注册");
        unbinder = ButterKnife.bind(this);
    }

    void onClick(View view) {
        final String phone = mobileEditText.getText().toString().trim();
        // The phone is checked before the branch on the view id, so an invalid number blocks both
        // sending the SMS code and registering.
        if (!AccountHelper.checkPhone(this, phone)) {
            return;
        }
        if (view.getId() == R.id.jindiao_register_send_code_text) {
            // The send-code text view and the purpose string go to the helper, and the handler
            // returns here, so none of the registration checks below run.
            AccountHelper.sendCode(this, sendCodeText, "SEND_BY_REGISTER", phone);
            return;
        }
        String code = codeEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        // Because of short-circuit order, the password validator runs only when the code check has
        // passed.
        if (!AccountHelper.checkCode(this, code) || !PasswordValidator.validatePassword(this, password)) {
            return;
        }
        // The agreement box is checked last, after every field check has passed.
        if (!mCheckBox.isChecked()) {
            ToastUtil.show(this, "请阅读并同意用户协议");
            return;
        }
        new PasswordRegisterRequest(this).setMobile(phone).setVerifyCode(code).setPassword(password)
                .setShowLoading(true)
                .setCallBack(new BaseApiCallBack<PasswordRegisterEntity>(this) {
                    @Override
                    public void onSuccess(PasswordRegisterEntity entity) {
                        // Only a null token is rejected here, unlike the login screen, which also
                        // rejects an empty token; an empty token string would still be saved.
                        if (entity.data != null && entity.data.token != null) {
                            AccountHelper.saveLogin(RegisterActivity.this, entity.data.token, phone);
                            finish();
                        }
                    }
                }).execute();
    }

    void agreementOnClick() {
        // The agreement page is opened with false, where the login-only rows in MyFragment pass
        // true.
        WebLauncher.open(this, AccountHelper.AGREEMENT_URL, false);
    }
}
