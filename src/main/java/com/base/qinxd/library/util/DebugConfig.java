/*
 * Reads IS_DEBUG from the config.properties asset and caches the trimmed text in debugFlag, which
 * Logger reads. init only fills that cache, and isDebug reads the file at most once.
 */
package com.base.qinxd.library.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * 通过配置config.properties文件的IS_DEBUG字段 获取是否debug模式
 */
public class DebugConfig {
    public static String debugFlag = "";

    public static void init(Context context) {
        isDebug(context);
    }

    public static boolean isDebug(Context context) {
        boolean result;
        // If the property is missing, debugFlag becomes null. That also skips rereading, and
        // Boolean.valueOf(null) gives false.
        if (!"".equals(debugFlag))
            result = Boolean.valueOf(debugFlag);
        else {
            debugFlag = readProperty(context, "IS_DEBUG");
            result = Boolean.valueOf(debugFlag);
        }
        return result;
    }

    private static String readProperty(Context context, String key) {
        String value = null;
        final Properties properties = new Properties();
        // try-with-resources closes the stream. A missing file or a load error prints the trace
        // and returns null.
        try (InputStream inputStream = context.getAssets().open("config.properties")) {
            properties.load(inputStream);
            value = properties.getProperty(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value != null ?
                value.trim() : value;
    }
}
