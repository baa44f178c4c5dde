/*
 * The constructors set up the WebSettings and install a WebChromeClient that forwards to two
 * optional listeners. The client reads the listeners at each call, so they can be set or replaced
 * after construction. File chooser calls fall back to WebChromeClient's own behaviour when no
 * FileChooserListener is set. Title changes go nowhere then. Both constructors reach the same
 * setup.
 */
package com.ValneTro.Credit.x5web;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 WebView with JavaScript on; hands the page's title and its file chooser requests to the
 * listeners set on it.
 */
public class X5WebView extends WebView {

    /**
     * Null until set; the chrome client checks it on each call.
     */
    private FileChooserListener fileChooserListener;
    private TitleChangeListener titleChangeListener;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (null != titleChangeListener) {
                    titleChangeListener.onTitleChanged(title);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (null != fileChooserListener) {
                    fileChooserListener.openFileChooser(valueCallback, acceptType, capture);
                } else {
                    super.openFileChooser(valueCallback, acceptType, capture);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                if (null != fileChooserListener) {
                    return fileChooserListener.onShowFileChooser(webView, valueCallback, fileChooserParams);
                }
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
            }
        });
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets script open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Turns on localStorage and sessionStorage for pages.
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Together with overview mode, lays pages out at their viewport width and zooms out to fit
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public void setFileChooserListener(FileChooserListener fileChooserListener) {
        this.fileChooserListener = fileChooserListener;
    }

    public void setTitleChangeListener(TitleChangeListener titleChangeListener) {
        this.titleChangeListener = titleChangeListener;
    }

    /**
     * Of these four methods, this view calls only the three-argument openFileChooser and
     * onShowFileChooser.
     */
    public interface FileChooserListener {

        void openFileChooser(ValueCallback<Uri> valueCallback);

        void openFileChooser(ValueCallback valueCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);

        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    public interface TitleChangeListener {

        void onTitleChanged(String title);
    }
}
