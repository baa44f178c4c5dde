package com.ValneTro.Credit.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.loginRegister.ui.activity.PhoneQuickLoginActivity;
import com.ValneTro.Credit.loginRegister.ui.activity.RegisterActivity;

/**
 * Opens web pages in the in-app browser, through the quick-login screen first when a page needs a
 * signed-in user; also reads the bridge's tusc://websdk URLs and opens the screens a page asks for.
 * open, launch and start are one operation.
 */
public class WebLauncher {

    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_REGISTER = "register";

    public static void open(Context context, String url) {
        open(context, url, false);
    }

    public static void open(Context context, String url, boolean needLogin) {
        // A null context or an empty url opens nothing.
        if (null == context || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent;
        // Signed out, the login screen is opened instead of the browser and gets the url as extra
        // "extra".
        if (needLogin && TextUtils.isEmpty(JinDiaoApplication.TOKEN)) {
            intent = new Intent(context, PhoneQuickLoginActivity.class);
            intent.putExtra("extra", url);
        } else {
            intent = new Intent(context, BrowseActivity.class);
            intent.putExtra("url", url);
        }
        // Starting an activity from a context that is not an Activity, such as the Application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, String url) {
        open(context, url, false);
    }

    public static void launch(Context context, String url, boolean needLogin) {
        open(context, url, needLogin);
    }

    public static void start(Context context, String url, boolean needLogin) {
        open(context, url, needLogin);
    }

    /**
     * Reads tusc://websdk?action=&params=&callback=, runs the action when it opens a screen and
     * returns the page's callback name.
     */
    public static String handleUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // Opaque URIs like mailto:x have no query, and getQueryParameter throws
        // UnsupportedOperationException on them.
        if (!uri.isHierarchical()) {
            return null;
        }
        String callback = uri.getQueryParameter("callback");
        // Without an Activity no screen is opened, but the callback name is still returned.
        if (context instanceof Activity) {
            handleAction((Activity) context, uri.getQueryParameter("action"), uri.getQueryParameter("params"), callback);
        }
        return callback;
    }

    /**
     * Opens the app's own screen a page asks for; other actions are left to the page.
     */
    public static void handleAction(Activity activity, String action, String params, String callback) {
        if (null == activity || TextUtils.isEmpty(action)) {
            return;
        }
        // Only login and register start a screen; any other action does nothing here.
        if (ACTION_LOGIN.equals(action)) {
            activity.startActivity(new Intent(activity, PhoneQuickLoginActivity.class));
        } else if (ACTION_REGISTER.equals(action)) {
            activity.startActivity(new Intent(activity, RegisterActivity.class));
        }
    }
}
