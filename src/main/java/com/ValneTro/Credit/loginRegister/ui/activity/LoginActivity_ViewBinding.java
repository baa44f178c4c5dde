/*
 * Binds the login screen's phone, password and login views into the target activity, and wires the
 * login and forgot-password clicks to the target's no-argument methods through debounced
 * listeners. unbind clears all of it and may be called only once.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class LoginActivity_ViewBinding <T extends LoginActivity> implements Unbinder {
	protected T target;

	private View loginView;
	private View forgetPasswordView;

	@UiThread
	public LoginActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.jindiao_num_edit_text, "field 'phoneEditText'", EditText.class);
		target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.jindiao_password_edit_text, "field 'passwordEditText'", EditText.class);
		View view = Utils.findRequiredView(source, R.id.jindiao_login_text, "field 'loginText' and method 'onLoginClick'");
		target.loginText = Utils.castView(view, R.id.jindiao_login_text, "field 'loginText'", TextView.class);
		loginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The clicked view is not passed on, so onLoginClick cannot see which view fired.
				target.onLoginClick();
			}
		});

		// This view has no target field and serves only as a click source, so the binding itself
		// keeps the only reference to it.
		View view1 = Utils.findRequiredView(source, R.id.jindiao_forget_password_text, "method 'forgetPasswordClick'");
		forgetPasswordView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.forgetPasswordClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, which would otherwise reach null views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.phoneEditText = null;
		target.passwordEditText = null;
		target.loginText = null;

		// Detached here so the views stop holding listeners that reference the target.
		loginView.setOnClickListener(null);
		loginView = null;
		forgetPasswordView.setOnClickListener(null);
		forgetPasswordView = null;

		this.target = null;
	}
}
