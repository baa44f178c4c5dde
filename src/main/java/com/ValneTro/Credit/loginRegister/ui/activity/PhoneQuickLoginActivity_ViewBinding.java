/*
 * ButterKnife binding for PhoneQuickLoginActivity, created by ButterKnife.bind in the activity's
 * initView. The constructor looks up each required view by id, assigns the annotated fields and
 * attaches a debouncing click listener that calls the matching handler method. It keeps each
 * clicked view in a field so that unbind can detach those listeners and null the activity's fields
 * afterwards.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class PhoneQuickLoginActivity_ViewBinding<T extends PhoneQuickLoginActivity> implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    private View sendCodeView;

    private View loginTextView;

    private View weixinLoginView;

    private View toMiMaView;

    /**
     * The agreement row has no matching field in the activity, so this reference exists only to
     * remove its click listener later.
     */
    private View agreementView;

    @UiThread
    public PhoneQuickLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mNumEditText = Utils.findRequiredViewAsType(source, R.id.jindiao_num_edit_text, "field 'mNumEditText'", EditText.class);
        target.mLoginCodeEditText = Utils.findRequiredViewAsType(source, R.id.jindiao_login_code_edit_text, "field 'mLoginCodeEditText'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.jindiao_login_send_code_text, "field 'mSendCodeText' and method 'sendCodeTextClick'");
        target.mSendCodeText = Utils.castView(view, R.id.jindiao_login_send_code_text, "field 'mSendCodeText'", AppCompatTextView.class);
        sendCodeView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the current one has been
        // handled, which blocks a rapid double tap from, for example, firing two SMS requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendCodeTextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.jindiao_register_text, "field 'mLoginText' and method 'quickLogin'");
        target.mLoginText = Utils.castView(view, R.id.jindiao_register_text, "field 'mLoginText'", AppCompatTextView.class);
        loginTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.quickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weixin_login, "field 'iv_weixin_login' and method 'WeiXinLogin'");
        target.iv_weixin_login = Utils.castView(view, R.id.iv_weixin_login, "field 'iv_weixin_login'", ImageView.class);
        weixinLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.WeiXinLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.jindiao_phone_quick_login_text, "field 'tv_tomima' and method 'toMiMaLogin'");
        target.tv_tomima = Utils.castView(view, R.id.jindiao_phone_quick_login_text, "field 'tv_tomima'", AppCompatTextView.class);
        toMiMaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMiMaLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'agreementOnClick'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.agreementOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNumEditText = null;
        target.mLoginCodeEditText = null;
        target.mSendCodeText = null;
        target.mLoginText = null;
        target.iv_weixin_login = null;
        target.tv_tomima = null;

        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        loginTextView.setOnClickListener(null);
        loginTextView = null;
        weixinLoginView.setOnClickListener(null);
        weixinLoginView = null;
        toMiMaView.setOnClickListener(null);
        toMiMaView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;

        this.target = null;
    }
}
