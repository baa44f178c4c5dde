/*
 * Singleton helper that writes cookies into the com.tencent.smtt CookieManager and clears them.
 * syncTokenCookie builds a token cookie for a URL's host and hands its string form to syncCookie,
 * which stores it, then flushes and syncs the cookie store.
 */
package com.ValneTro.Credit.utils;

import android.content.Context;

import com.ValneTro.Credit.JinDiaoApplication;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class CookieHelper {
    public static final CookieHelper INSTANCE = new CookieHelper();

    private CookieHelper() {
    }

    public final void syncTokenCookie(Context context, String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparseable URL makes HttpUrl.parse return null, which is turned into a
        // NullPointerException here.
        if (httpUrl == null) {
            throw new NullPointerException();
        }
        // The cookie is host-only for the URL's host with path /, so it is sent to every path on
        // that host.
        Cookie ussCookie = new Cookie.Builder().domain(httpUrl.host()).path("/").name("token").value(JinDiaoApplication.TOKEN).build();
        System.out.println("usscookie.domain:" + ussCookie.domain());
        syncCookie(context, url, ussCookie.toString());
    }

    public final void syncCookie(Context context, String url, String cookie) {
        // createInstance must run before CookieSyncManager.getInstance is called below.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 清理cookies信息
     */
    public final void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.flush();
        CookieSyncManager.getInstance().sync();
    }

}
