/*
 * Binds the register screen's views into RegisterActivity's fields and routes their taps to its
 * handlers. The constructor looks up each required view by id under the given root view, casts it
 * into the matching field of the target, and attaches click listeners to the register, send-code
 * and agreement texts. Those three clickable views are kept in fields so that unbind can detach
 * their listeners. unbind then clears every bound field and the target, so it can run only once.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    protected T target;
    /**
     * Held only so unbind can remove this view's listener; the next two fields serve the same
     * purpose.
     */
    private View registerTextView;
    private View sendCodeView;
    private View agreementTextView;

    @UiThread
    public RegisterActivity_ViewBinding(final T target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error message.
        target.mobileEditText = Utils.findRequiredViewAsType(view, R.id.jindiao_num_edit_text, "field 'mobileEditText'", AppCompatEditText.class);
        target.codeEditText = Utils.findRequiredViewAsType(view, R.id.jindiao_register_code_edit_text, "field 'codeEditText'", AppCompatEditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(view, R.id.jindiao_password_edit_text, "field 'passwordEditText'", AppCompatEditText.class);
        // The view is found first and cast afterwards, because it is needed both as the typed
        // field and as the plain View that takes the listener.
        View registerView = Utils.findRequiredView(view, R.id.jindiao_register_text, "field 'registerText' and method 'onClick'");
        target.registerText = Utils.castView(registerView, R.id.jindiao_register_text, "field 'registerText'", AppCompatTextView.class);
        registerTextView = registerView;
        // A debouncing listener drops extra taps that come in quick succession, so one tap does
        // not register twice.
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Register and send-code both call the same onClick, so the activity must tell
                // them apart by the view it receives.
                target.onClick(v);
            }
        });
        View sendView = Utils.findRequiredView(view, R.id.jindiao_register_send_code_text, "field 'sendCodeText' and method 'onClick'");
        target.sendCodeText = Utils.castView(sendView, R.id.jindiao_register_send_code_text, "field 'sendCodeText'", AppCompatTextView.class);
        sendCodeView = sendView;
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.agreementLayout = Utils.findRequiredViewAsType(view, R.id.register_agreement_layout, "field 'agreementLayout'", LinearLayout.class);
        target.mCheckBox = Utils.findRequiredViewAsType(view, R.id.register_agreement_check_box, "field 'mCheckBox'", AppCompatCheckBox.class);
        View agreementView = Utils.findRequiredView(view, R.id.register_agreement_text, "field 'agreementText' and method 'agreementOnClick'");
        target.agreementText = Utils.castView(agreementView, R.id.register_agreement_text, "field 'agreementText'", AppCompatTextView.class);
        agreementTextView = agreementView;
        agreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The agreement tap calls a separate handler, which gets no view argument.
                target.agreementOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // target is set to null at the end of unbind, so a second call ends up here and throws.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mobileEditText = null;
        t.codeEditText = null;
        t.passwordEditText = null;
        t.registerText = null;
        t.sendCodeText = null;
        t.agreementLayout = null;
        t.mCheckBox = null;
        t.agreementText = null;
        // Each listener is removed before its view reference is dropped, because the anonymous
        // listener holds target and the view would otherwise keep the activity reachable.
        this.registerTextView.setOnClickListener(null);
        this.registerTextView = null;
        this.sendCodeView.setOnClickListener(null);
        this.sendCodeView = null;
        this.agreementTextView.setOnClickListener(null);
        this.agreementTextView = null;
        // Clearing target marks these bindings as released.
        this.target = null;
    }
}
