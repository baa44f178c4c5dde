/*
 * String keys for Intent extras, a shared mutable static state int starting at 0, and a common
 * default int of 0.
 */
package com.ValneTro.Credit.utils;

public class IntentExtras {

    public static final String KEY_TITLE = "title";
    public static final String KEY_TYPE = "type";
    public static final String KEY_URL = "url";
    public static final String KEY_EXTRA = "extra";

    public static int state = 0;
    public static final String KEY_TOKEN = "token";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_UDID = "udid";
    public static final String KEY_VERSION_CODE = "versionCode";

    /**
     * 公用默认值
     */
    public static final int DEFAULT_INT = 0;

}
