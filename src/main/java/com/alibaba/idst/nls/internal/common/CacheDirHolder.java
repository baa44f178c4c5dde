/*
 * Holds the app cache directory path for the classes that store files there.
 */
package com.alibaba.idst.nls.internal.common;

import android.content.Context;

/**
 * 存储系统的缓存目录地址
 */

public class CacheDirHolder {

    public static String cacheDir = null;

    /**
     * 从传入的context初始化cachedir
     */
    public static void initCacheDir(Context context) {
        if(context != null) {
            // Appends a trailing slash so file names can be concatenated directly.
            cacheDir = context.getCacheDir().getAbsolutePath() + "/";
        }
    }
}
