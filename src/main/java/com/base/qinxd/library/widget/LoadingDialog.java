/*
 * Makes a transparent, title-less loading dialog. It is built either through the constructor or
 * shown in one step with showDialog, which also sets its message and cancel behaviour.
 */
package com.base.qinxd.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.base.qinxd.library.R;

/**
 * A small undecorated dialog with a spinner and an optional message.
 */
public class LoadingDialog extends Dialog {

    private TextView messageText;

    public LoadingDialog(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_loading_dialog_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the dialog does not close it; whether Back closes it is left to
        // setCancelable.
        setCanceledOnTouchOutside(false);
        messageText = findViewById(R.id.loading_message_text);
    }

    public void setMessage(String message) {
        messageText.setText(message);
        // An empty or null message hides the text line, leaving only the spinner.
        messageText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the dialog already shown; the caller keeps the reference to dismiss it later.
     */
    public static LoadingDialog showDialog(Context context, String message, boolean cancelable,
                                           DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
