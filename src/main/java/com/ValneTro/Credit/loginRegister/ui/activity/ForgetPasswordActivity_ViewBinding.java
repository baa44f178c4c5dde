/*
 * Binds the password-reset screen's widgets from a source view into fields of the target activity,
 * and sends clicks on the send-code and find-password texts to the target's onClick through
 * debounced listeners. The constructor resolves each view by resource id and fails if one is
 * missing. unbind reverses every assignment and may run only once per binding.
 */
package com.ValneTro.Credit.loginRegister.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ValneTro.Credit.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept only so that unbind can remove the click listener after the target's own field has been
	 * cleared.
	 */
	private View sendCodeView;
	private View findView;

	@UiThread
	public ForgetPasswordActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.jindiao_num_edit_text, "field 'mobileEditText'", AppCompatEditText.class);
		// The view is fetched as a plain View first because it backs both a field and a click
		// handler, and the description names both in the error raised if the id is absent.
		View view = Utils.findRequiredView(source, R.id.jindiao_register_send_code_text, "field 'sendCodeText' and method 'onClick'");
		target.sendCodeText = Utils.castView(view, R.id.jindiao_register_send_code_text, "field 'sendCodeText'", AppCompatTextView.class);
		sendCodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Both clickable views share this one handler, so the target has to tell them
				// apart by v's id.
				target.onClick(v);
			}
		});

		target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.jindiao_password_edit_text, "field 'passwordEditText'", AppCompatEditText.class);
		target.codeEditText = Utils.findRequiredViewAsType(source, R.id.jindiao_find_password_code_edit_text, "field 'codeEditText'", AppCompatEditText.class);

		View view1 = Utils.findRequiredView(source, R.id.jindiao_find_password_text, "field 'findText' and method 'onClick'");
		target.findText = Utils.castView(view1, R.id.jindiao_find_password_text, "field 'findText'", AppCompatTextView.class);
		findView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran, so a second call throws instead of silently
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mobileEditText = null;
		target.sendCodeText = null;
		target.passwordEditText = null;
		target.codeEditText = null;
		target.findText = null;

		// Removing the listeners drops the anonymous classes, which hold a reference to the
		// target.
		sendCodeView.setOnClickListener(null);
		sendCodeView = null;
		findView.setOnClickListener(null);
		findView = null;

		this.target = null;
	}
}
