/*
 * Restores the signed-in user's token and mobile from the default shared preferences when the
 * process starts, and records the screen's density and width in static fields so any code can read
 * them without a Context.
 */
package com.ValneTro.Credit;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.base.qinxd.library.util.DebugConfig;

/**
 * The application: keeps the signed-in user's token and mobile and the screen's density and width.
 */
public class JinDiaoApplication extends Application {

    /**
     * An empty token means no one is signed in; WebLauncher sends a page that needs login to quick
     * login on that.
     */
    public static String TOKEN = "";
    public static String MOBILE = "";
    public static String WECHAT_CODE;
    public static float DENSITY;
    public static int WIDTH;

    @Override
    public void onCreate() {
        super.onCreate();
        DebugConfig.init(this);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        TOKEN = preferences.getString("token", "");
        MOBILE = preferences.getString("mobile", "");
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        DENSITY = metrics.density;
        WIDTH = metrics.widthPixels;
    }
}
