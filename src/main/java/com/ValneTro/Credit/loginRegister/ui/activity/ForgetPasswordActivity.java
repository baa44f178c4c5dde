/*
 * Resets a phone's password. The click handler checks the phone first, then either sends a
 * SEND_BY_FIND_PASSWORD code through AccountHelper or checks the code and new password and posts
 * ResetPasswordRequest. On success it shows a toast and closes without saving any login.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.api.BaseApiCallBack;
import com.ValneTro.Credit.api.ResetPasswordRequest;
import com.ValneTro.Credit.base.JDBaseImpActivity;
import com.ValneTro.Credit.utils.PasswordValidator;
import com.base.qinxd.library.entity.BaseEntity;
import com.base.qinxd.library.util.ToastUtil;

/**
 * Resets the password of a phone with an SMS code and a new password.
 */
public class ForgetPasswordActivity extends JDBaseImpActivity {

    AppCompatEditText mobileEditText;
    AppCompatEditText passwordEditText;
    AppCompatEditText codeEditText;
    AppCompatTextView sendCodeText;
    AppCompatTextView findText;

    @Override
    public int getLayoutResId() {
        return R.layout.jindiao_forget_password_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mTitleTextView.setText("忘记密码");
        unbinder = ButterKnife.bind(this);
    }

    void onClick(View view) {
        String phone = mobileEditText.getText().toString().trim();
        if (!AccountHelper.checkPhone(this, phone)) {
            return;
        }
        // The send-code button needs only the phone; any other view goes on to the reset checks.
        if (view.getId() == R.id.jindiao_register_send_code_text) {
            AccountHelper.sendCode(this, sendCodeText, "SEND_BY_FIND_PASSWORD", phone);
            return;
        }
        String code = codeEditText.getText().toString().trim();
        // Taken as typed, without trimming.
        String password = passwordEditText.getText().toString();
        // Unlike binding, the password is always passed to PasswordValidator here, even when it is
        // empty.
        if (!AccountHelper.checkCode(this, code) || !PasswordValidator.validatePassword(this, password)) {
            return;
        }
        new ResetPasswordRequest(this).setPhone(phone).setPhoneVerify(code).setNewPassword(password)
                .setShowLoading(true)
                .setCallBack(new BaseApiCallBack<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // No token is saved, so the user must sign in again with the new password,
                        // as the toast says.
                        ToastUtil.show(ForgetPasswordActivity.this, "密码已重置，请重新登录");
                        finish();
                    }
                }).execute();
    }
}
