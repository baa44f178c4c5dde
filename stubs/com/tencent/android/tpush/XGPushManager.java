package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Intent;

/**
 * Stands in for the XG push SDK's XGPushManager (com.tencent.android.tpush, not served; the push
 * service is a server and a device service). A notification click starts the activity with the
 * message's custom content in the extra CUSTOM_CONTENT; onActivityStarted hands that click over
 * once, as the SDK does, and null when the activity was not opened by a click.
 */
public class XGPushManager {
    public static final String CUSTOM_CONTENT = "com.tencent.android.tpush.custom_content";

    public static XGPushClickedResult onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(CUSTOM_CONTENT)) {
            return null;
        }
        String customContent = intent.getStringExtra(CUSTOM_CONTENT);
        intent.removeExtra(CUSTOM_CONTENT);
        return new XGPushClickedResult(customContent);
    }

    /**
     * The SDK reports the activity's stop to its usage statistics; there is no push service here
     * to report to.
     */
    public static void onActivityStoped(Activity activity) {
    }
}
