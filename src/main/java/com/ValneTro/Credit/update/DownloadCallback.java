/*
 * Turns an OkHttp Callback into main-thread events for a file download. onResponse streams the
 * body to disk on the thread OkHttp calls it on, and it posts each event through a Handler on the
 * main looper, so subclasses may touch views in any abstract method. A failed call, a non-success
 * status, a missing body or any IOException while writing leads to onError. Otherwise the order is
 * onStart, progress updates, then onFinish, and a write error after onStart still ends in onError.
 */
package com.ValneTro.Credit.update;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes a download's body to savePath/fileName. Start, progress, finish and error are reported on
 * the main thread.
 */
public abstract class DownloadCallback implements Callback {
    private final String fileName;
    private final String savePath;
    /**
     * Main-looper Handler through which every abstract method is called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadCallback(String fileName, String savePath) {
        this.fileName = fileName;
        this.savePath = savePath;
    }

    public abstract void onStart();

    public abstract void onFinish(File file, Call call, Response response);

    public abstract void onProgress(float progress, long fileSize);

    public abstract void onError();

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(this::onError);
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        ResponseBody body = response.body();
        // An error status or a missing body closes the response and reports onError without
        // creating any file.
        if (!response.isSuccessful() || body == null) {
            response.close();
            handler.post(this::onError);
            return;
        }
        handler.post(this::onStart);
        final File file = new File(savePath, fileName);
        // -1 when the length is unknown, and then no progress is posted.
        final long fileSize = body.contentLength();
        try (InputStream in = body.byteStream()) {
            File dir = file.getParentFile();
            // A missing parent folder is created, and a failure to create it takes the same catch
            // path as a write error.
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("can't make " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long written = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    if (fileSize > 0) {
                        // Share written so far: 4096 of 16384 bytes gives 0.25. One post is made
                        // per buffer read.
                        final float progress = (float) written / fileSize;
                        handler.post(() -> onProgress(progress, fileSize));
                    }
                }
            }
        } catch (IOException e) {
            // The partial file is deleted, so onFinish is only ever given a complete write.
            file.delete();
            handler.post(this::onError);
            return;
        }
        // Posted after both streams have closed, so the file is fully written when onFinish gets
        // it.
        handler.post(() -> onFinish(file, call, response));
    }
}
