/*
 * Returns the directory used for APK files and builds Uris for files. On Android 7.0 and later the
 * Uri is a content Uri from FileProvider; before that it is a plain file Uri.
 */
package com.ValneTro.Credit.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileHelper {
    /**
     * apk文件储存目录
     */
    public static String getApkDir() {
        return getStorageRoot() + "/jindiao/apk";
    }

    private static String getStorageRoot() {
        // When external storage is not mounted, the data directory path plus /data is used
        // instead.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                Environment.getExternalStorageDirectory().getAbsolutePath() : Environment.getDataDirectory().getAbsolutePath() + "/data";
    }

    public static Uri getFileUri(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri imageUri = null;
        //android 7.0 文件处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match the authority of the FileProvider declared in the
            // manifest.
            imageUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.ValneTro.Credit.fileProvider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

}
