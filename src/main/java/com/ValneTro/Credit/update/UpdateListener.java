package com.ValneTro.Credit.update;

import android.support.annotation.NonNull;

import java.io.File;

/**
 * Downloads the new version's APK for the update dialog; the dialog shows what Callback reports.
 */
public interface UpdateListener {

    /**
     * Implementations download url into savePath/fileName and report through listener, which
     * updates views.
     */
    void onUpdate(@NonNull String url, @NonNull String fileName, @NonNull String savePath, @NonNull Callback listener);

    interface Callback {
        void onStart();

        /**
         * The saved APK. The dialog starts installing it at once.
         */
        void onSuccess(File file);

        /**
         * progress: the share of the file written so far, 0 to 1; fileSize: its length in bytes
         * (-1 when the server does not say).
         */
        void onProgress(float progress, long fileSize);

        /**
         * Shown inside the failure text.
         */
        void onError(String message);
    }
}
