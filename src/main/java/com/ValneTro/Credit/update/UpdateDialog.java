/*
 * Builder gathers the url, force flag, text and listener, build makes the dialog, and onCreate
 * wires the buttons. Confirm first asks the listener to download the APK and passes it
 * downloadCallback. The callback's events move the button through downloading, install and retry
 * states. apkFile alone changes what confirm does: once a download sets it, confirm installs that
 * file instead. A forced dialog hides cancel and ignores the back key and outside taps.
 */
package com.ValneTro.Credit.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.utils.FileHelper;

import java.io.File;

/**
 * Asks to update to the new version, downloads its APK through the listener with the progress in
 * view, and hands the file to the system installer. A forced update can't be dismissed.
 */
public class UpdateDialog extends Dialog {
    /**
     * MIME type that makes ACTION_VIEW open the package installer for the file.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final String url;
    private final boolean force;
    private final String updateInfo;
    private final UpdateListener listener;

    private TextView messageText;
    private ProgressBar progressBar;
    private TextView cancelText;
    private TextView confirmText;
    /**
     * Set by a successful download; from then on confirm installs this file instead of downloading
     * again.
     */
    private File apkFile;

    private UpdateDialog(Builder builder) {
        super(builder.context);
        url = builder.url;
        force = builder.force;
        updateInfo = builder.updateInfo;
        listener = builder.listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog_layout);
        // A forced update turns off both back-key and outside-touch dismissal.
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);
        messageText = findViewById(R.id.update_info_text);
        progressBar = findViewById(R.id.update_progress_bar);
        cancelText = findViewById(R.id.update_cancel_text);
        confirmText = findViewById(R.id.update_confirm_text);
        messageText.setText(updateInfo);
        cancelText.setVisibility(force ? View.GONE : View.VISIBLE);
        cancelText.setOnClickListener(v -> dismiss());
        // With no file and no listener, tapping confirm does nothing.
        confirmText.setOnClickListener(v -> {
            if (apkFile != null) {
                install(apkFile);
            } else if (listener != null) {
                listener.onUpdate(url, fileName(url), FileHelper.getApkDir(), downloadCallback);
            }
        });
    }

    /**
     * Last path segment when it ends in .apk, else update.apk: ".../app-2.apk?x=1" gives
     * app-2.apk, while ".../download" gives update.apk.
     */
    private static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) || !name.endsWith(".apk") ? "update.apk" : name;
    }

    /**
     * What the download reports; the dialog's own object, so that Dialog.onStart (called at each
     * show) stays Android's.
     */
    private final UpdateListener.Callback downloadCallback = new UpdateListener.Callback() {
        @Override
        public void onStart() {
            // Disabled so that another tap can't start a second download while this one runs.
            confirmText.setEnabled(false);
            confirmText.setText(R.string.update_downloading);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgress(float progress, long fileSize) {
            // Scales 0..1 to the bar's max, so 0.5 with max 100 sets 50. The message shows whole
            // percent and size in KB: 0.5 of 2048000 bytes shows 50 and 2000.
            progressBar.setProgress((int) (progress * progressBar.getMax()));
            messageText.setText(getContext().getString(R.string.update_progress, (int) (progress * 100), fileSize / 1024));
        }

        @Override
        public void onSuccess(File file) {
            // Kept so a later confirm tap installs it again without another download.
            apkFile = file;
            progressBar.setProgress(progressBar.getMax());
            messageText.setText(R.string.update_downloaded);
            confirmText.setEnabled(true);
            confirmText.setText(R.string.update_install);
            install(file);
        }

        @Override
        public void onError(String message) {
            // Re-enables confirm while apkFile stays null, so its next tap downloads again.
            progressBar.setVisibility(View.GONE);
            messageText.setText(getContext().getString(R.string.update_failed, message));
            confirmText.setEnabled(true);
            confirmText.setText(R.string.update_retry);
        }
    };

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FileHelper supplies the URI, and the read grant lets the installer open it. NEW_TASK
        // allows the start from a context that may not be an activity.
        intent.setDataAndType(FileHelper.getFileUri(getContext(), file), APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getContext().startActivity(intent);
    }

    /**
     * Fields left unset stay null or false, and build passes context straight to Dialog.
     */
    public static class Builder {
        private Context context;
        private String url;
        private boolean force;
        private String updateInfo;
        private UpdateListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setForce(boolean force) {
            this.force = force;
            return this;
        }

        public Builder setUpdateInfo(String updateInfo) {
            this.updateInfo = updateInfo;
            return this;
        }

        public Builder setListener(UpdateListener listener) {
            this.listener = listener;
            return this;
        }

        public UpdateDialog build() {
            return new UpdateDialog(this);
        }
    }
}
