/*
 * Identifies the device ROM family and checks network connectivity. getRomType reads build.prop
 * from the system root directory and tests the MIUI keys first, then the EMUI keys. Only if
 * neither group matches does it read the display build id through SystemProperties by reflection
 * and look for "flyme" in it. isNetworkConnected works on its own and shows a toast each time it
 * returns false.
 */
package com.pelvovel.universalib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class DeviceUtils {

    /**
     * Values returned by getRomType; a null result means no group matched.
     */
    public static final String ROM_EMUI = "sys_emui";
    public static final String ROM_MIUI = "sys_miui";
    public static final String ROM_FLYME = "sys_flyme";

    /**
     * Keys looked up in build.prop. Any one key of a group being present is enough; their values
     * are never read.
     */
    private static final String MIUI_VERSION_CODE_KEY = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";
    private static final String MIUI_STORAGE_KEY = "ro.miui.internal.storage";
    private static final String EMUI_API_LEVEL_KEY = "ro.build.hw_emui_api_level";
    private static final String EMUI_VERSION_KEY = "ro.build.version.emui";
    private static final String EMUI_SYSTEM_VERSION_KEY = "ro.confg.hw_systemversion";

    /**
     * 获取当前手机系统
     *
     * @return 系统名称 例如：sys_miui、sys_emui、sys_flyme，无法识别时为null
     */
    public static String getRomType() {
        String type = null;
        try {
            Properties properties = new Properties();
            // try-with-resources closes the stream before the checks run. A missing or unreadable
            // file throws IOException, and the method then returns null.
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                properties.load(in);
            }
            //MIUI
            if (properties.getProperty(MIUI_VERSION_CODE_KEY, null) != null
                    || properties.getProperty(MIUI_VERSION_NAME_KEY, null) != null
                    || properties.getProperty(MIUI_STORAGE_KEY, null) != null) {
                type = ROM_MIUI;
            } else if (properties.getProperty(EMUI_API_LEVEL_KEY, null) != null
                    || properties.getProperty(EMUI_VERSION_KEY, null) != null
                    || properties.getProperty(EMUI_SYSTEM_VERSION_KEY, null) != null) {
                //EMUI
                type = ROM_EMUI;
            } else {
                //Flyme
                if (getDisplayVersion().toLowerCase().contains("flyme")) {
                    type = ROM_FLYME;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return type;
    }

    private static String getDisplayVersion() {
        return getSystemProperty("ro.build.display.id", "");
    }

    private static String getSystemProperty(String key, String defValue) {
        String value = defValue;
        try {
            // SystemProperties is not part of the public SDK, so it is looked up by reflection.
            // Its get method is static, so the receiver passed to invoke is ignored.
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String) (get.invoke(c, key, defValue));
        } catch (Exception e) {
            // 读取失败时返回默认值
        }
        return value;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns true only when there is an active network that reports connected and whose state
        // is CONNECTED. A null manager or no active network falls through to false.
        if (cm != null) {
            NetworkInfo nets = cm.getActiveNetworkInfo();
            if (nets != null && nets.isConnected()) {
                if (nets.getState() == NetworkInfo.State.CONNECTED)
                    return true;
            }
        }
        // Every false result also shows a short toast on the given context.
        Toast.makeText(context, "网络连接异常", Toast.LENGTH_SHORT).show();
        return false;
    }
}
