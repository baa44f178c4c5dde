package com.ValneTro.Credit.x5web;

import android.webkit.JavascriptInterface;

/**
 * The object a page reaches as window.tusApp: invoke(action, params, callback).
 */
public interface WebViewJavaScriptFunction {

    /**
     * Only annotated methods can be called from the page's JavaScript.
     */
    @JavascriptInterface
    void invoke(String action, String params, String callback);
}
