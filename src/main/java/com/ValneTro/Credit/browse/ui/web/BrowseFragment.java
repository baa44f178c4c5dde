/*
 * Hosts a web page in an X5 WebView and links it to native features through a JavaScript bridge.
 * onAttach reads the page address and prepares a camera image path, and onViewCreated syncs the
 * token cookie, wires the WebView callbacks and loads the page. After each page finishes, a loader
 * script is injected that fetches the bridge script, which the interceptor serves from the app
 * assets. The page calls back either through the "tusApp" interface or through non-http scheme
 * URLs. Both paths are gated by a host comparison and lead to title-bar setup, sharing, token
 * saving, page observers or WebLauncher. Native replies go back as Base64-encoded JSON passed to
 * window.tusAppBridge through javascript: URLs, using state kept in fields such as callbackName,
 * titleBar, observing and the pending upload callbacks.
 */
package com.ValneTro.Credit.browse.ui.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.adapter.WebLauncher;
import com.ValneTro.Credit.bean.ShareBean;
import com.ValneTro.Credit.bean.TitleBarBean;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.share.ShareHelper;
import com.ValneTro.Credit.event.LoginEvent;
import com.ValneTro.Credit.event.LogoutEvent;
import com.ValneTro.Credit.event.TokenEvent;
import com.ValneTro.Credit.utils.CookieHelper;
import com.ValneTro.Credit.widget.HorizontalColorProgressBar;
import com.ValneTro.Credit.x5web.WebViewJavaScriptFunction;
import com.ValneTro.Credit.x5web.X5WebView;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoader;
import com.base.qinxd.library.ui.fragment.BaseFragment;
import com.base.qinxd.library.ui.activity.BaseImpActivity;
import com.base.qinxd.library.util.ActivityUtils;
import com.base.qinxd.library.util.Logger;
import com.base.qinxd.library.util.ToastUtils;
import com.base.qinxd.library.widget.MenuPopup;
import com.base.qinxd.library.adapter.MenuAdapter;
import com.base.qinxd.library.bean.MenuItem;
import com.certificate.camera.CameraActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 适配X5 WebView的浏览页
 */
public class BrowseFragment extends BaseFragment {

    /**
     * Set in onCreateView and nulled in onDestroy; callers after destruction must check for null.
     */
    X5WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jindiao_fragment_browse_layout, null);
        webView = (X5WebView) view.findViewById(R.id.browse_web_view);
        progressBar = (HorizontalColorProgressBar) view.findViewById(R.id.browse_progress_bar);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Syncs the token cookie for the page's domain before initWebView and reloadPage, so the
        // first request already carries it. pageUrl was read from the arguments in onAttach, which
        // runs earlier in the lifecycle.
        trackPage(pageUrl);

        initWebView();

        // Requires webView to be set, which onCreateView does, and pageUrl from the "url"
        // argument.
        reloadPage();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stopping the load here cuts off network work while the fragment is not in the
        // foreground.
        if (null != webView) {
            webView.stopLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != webView) {
            // Detaches the chrome client and child views before destroy(), then drops the
            // reference so later event callbacks that check for null do nothing.
            webView.setWebChromeClient(null);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        // Removing pending messages ends the self-rescheduling progress loop, which otherwise
        // would keep posting every 5 ms after the views are gone.
        if (null != progressHandler) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
    }

    private Uri photoUri;
    private String pageUrl;
    private String pageTitle;
    private Gson gson;
    TitleBarBean titleBar;
    /**
     * Callback name the page supplied on its latest bridge call; the login result is sent back
     * under this name, and an empty value means the login notification is skipped.
     */
    private String callbackName;
    ShareBean shareBean;
    ShareHelper shareHelper;
    MenuPopup sharePopup;
    MenuAdapter shareMenu;
    /**
     * Directory and file for camera captures, fixed once per attach, so repeated captures in this
     * fragment reuse the same path.
     */
    private File imageDir;
    private File imageFile;

    /**
     * One request code shared by the file picker and the camera screen, so onActivityResult treats
     * both results the same way.
     */
    private static final int REQUEST_FILE = 100;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        //设置图片保存路径
        imageDir = new File(Environment.getExternalStorageDirectory().getPath() + "/jindiao/img/");
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        // currentThreadTimeMillis is the calling thread's CPU time rather than wall-clock time; it
        // only serves as a file-name stem here.
        imageFile = new File(imageDir, SystemClock.currentThreadTimeMillis() + ".jpg");

        // Arguments come from newInstance; without them pageUrl stays null and reloadPage has
        // nothing to load.
        Bundle args = getArguments();
        if (null != args) {
            pageUrl = args.getString("url");
            pageTitle = args.getString("title");
        }
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化分享组
        shareHelper = new ShareHelper();
        shareHelper.init(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Acts only when a page has registered a callback and the WebView is still alive. The
        // cookie is re-synced first so the reload below sends the new token.
        if (null != event && !TextUtils.isEmpty(this.callbackName) && null != webView) {
            trackPage(pageUrl);
            JsonObject object = new JsonObject();
            // status is 1 when a token arrived and 0 otherwise; for example, a null token gives
            // {"status":0} with no result property.
            Integer status = null != event.login.token ? 1 : 0;
            object.addProperty("status", status);
            object.addProperty("result", event.login.token);
            //Base64编码
            byte[] bt = object.toString().getBytes();
            // NO_WRAP keeps the Base64 on one line, and the Base64 alphabet contains no quotes, so
            // it can sit inside the single-quoted JS string argument.
            String data = Base64.encodeToString(bt, Base64.NO_WRAP);
            //通知js登录结果
            String callback = String.format("javascript:window.tusAppBridge.notify(%s, '%s')", JSONObject.quote(this.callbackName), data);
            // The notify script is queued before the reload that follows, so the page receives the
            // login result and is then loaded again from pageUrl.
            webView.loadUrl(callback);
            //登录回调后重新加载页面
            reloadPage();
        }
    }

    /**
     * Forwards a TokenEvent to the page only after the page has sent addPageObserver, which sets
     * observing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TokenEvent event) {
        try {
            if (null != event && null != event.token && this.observing) {
                // The token string must be a JSON object with a "name" field. That name selects
                // the observer, while the whole token string is what gets Base64-encoded and
                // passed along.
                JSONObject object = new JSONObject(event.token.toString());
                String data = Base64.encodeToString(event.token.getBytes(), Base64.NO_WRAP);
                // For example, a token of {"name":"pwd",...} produces notifyObserver("pwd",
                // '<base64 of the full token>'). JSONObject.quote yields a double-quoted, escaped
                // JS string literal.
                String script = "javascript:window.tusAppBridge.notifyObserver(" + JSONObject.quote(object.getString("name")) + ", '" + data.trim() + "')";
                webView.loadUrl(script);
                Logger.error(script);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing "name" lands here and only logs the raw token.
            Logger.error(event.token.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        CookieHelper.INSTANCE.clearCookies(getContext());
    }

    /**
     * Pending upload callback for the single-Uri file chooser entry points; it is cleared after
     * one value is delivered.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending upload callback for onShowFileChooser; when set, it takes precedence over
     * uploadCallback in onActivityResult.
     */
    private ValueCallback<Uri[]> uploadCallbackArray;

    /**
     * Real load state: 0 on page start and 100 on page finish; nothing in between is set.
     */
    private int loadProgress;
    /**
     * Animated bar value in percent, stepped by the handler toward loadProgress.
     */
    private int displayProgress;
    HorizontalColorProgressBar progressBar;

    /**
     * Wires the page lifecycle, file chooser, title, JS bridge and long-press hooks; must run
     * before the first loadUrl so the first page is covered.
     */
    private void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Resets both values and starts the progress loop; the handler then advances the
                // bar every 5 ms until onPageFinished sets loadProgress to 100.
                loadProgress = 0;
                displayProgress = 0;
                if (null != progressBar) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);
                }
                if (null != progressHandler) {
                    progressHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                WebResourceResponse response = super.shouldInterceptRequest(webView, url);
                // An exact match on the bridge script address returns the asset copy of tusApp.js.
                // If the asset cannot be opened, the response from super is kept.
                if (null != url && url.equals(jsUrl)) {
                    try {
                        response = new WebResourceResponse("application/x-javascript", "utf-8", getContext().getAssets().open("tusApp.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return response;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // The request-based overload uses a contains check instead of equals, so the
                // address with a query string appended still matches; on older API levels it
                // defers to super.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (webResourceRequest.getUrl().toString().contains(jsUrl)) {
                        try {
                            return new WebResourceResponse("application/x-javascript", "utf-8", getContext().getAssets().open("tusApp.js"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = false;
                if (!TextUtils.isEmpty(url)) {
                    // Anything starting with "http" (http and https) is left to the default
                    // loading. Other schemes, such as the 'tusc' scheme the injected script sets,
                    // are consumed here and never navigated.
                    if (url.startsWith("http")) {
                        handled = super.shouldOverrideUrlLoading(view, url);
                    } else {
                        handleUrlScheme(url);
                        handled = true;
                    }
                } else {
                    // An empty URL also falls back to the default behavior.
                    handled = super.shouldOverrideUrlLoading(view, url);
                }
                return handled;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                //注册js调用
                injectBridgeScript();

                // Lets the progress handler run the bar to 100 and hide it.
                loadProgress = 100;

                Logger.error("url -> " + url);
            }
        });

        // The three openFileChooser overloads store a single-Uri callback and the newer
        // onShowFileChooser stores an array callback. All four end in the fragment's own
        // openFileChooser.
        webView.setFileChooserListener(new X5WebView.FileChooserListener() {
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                Logger.debug("openFileChoose(ValueCallback<Uri> uploadMsg)");
                uploadCallback = valueCallback;
                BrowseFragment.this.openFileChooser("*/*");
            }

            @Override
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                BrowseFragment.this.openFileChooser(acceptType);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                BrowseFragment.this.openFileChooser(acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                Logger.debug("onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
                uploadCallbackArray = valueCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String accept = "*/*";
                if (null != acceptTypes && acceptTypes.length > 0) {
                    accept = acceptTypes[0];
                }
                BrowseFragment.this.openFileChooser(accept);

                // Returning true claims the request, so a value must later be delivered through
                // uploadCallbackArray.
                return true;
            }
        });

        webView.setTitleChangeListener(new X5WebView.TitleChangeListener() {
            @Override
            public void onTitleChanged(final String title) {
                // Title updates apply only when hosted by BrowseActivity, and are posted to the UI
                // thread because the callback thread is not guaranteed.
                if (getActivity() instanceof BrowseActivity) {
                    if (ActivityUtils.isActivityAlive(getActivity())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A page title is shown only while the page has not set a title
                                // bar; afterwards updateTitle applies titleBar.titleText when
                                // present.
                                if (null == titleBar) {
                                    ((BrowseActivity) getActivity()).setTitle(title);
                                }
                                updateTitle();
                            }
                        });
                    }
                }
            }
        });

        // Exposed to page scripts as window.tusApp. Interface methods run on a WebView background
        // thread, hence the hop to the UI thread before touching views or fields.
        webView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @Override
            @JavascriptInterface
            public void invoke(final String action, final String params, final String callback) {
                Logger.error("action --> " + action + " params --> " + params);
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Activity liveness is checked again because it can end between
                            // posting and running. The host comparison in isPageTrusted blocks
                            // calls once the WebView has left pageUrl's host.
                            if (ActivityUtils.isActivityAlive(getActivity()) && isPageTrusted()) {
                                // Stored before dispatch so a later LoginEvent can answer this
                                // call.
                                callbackName = callback;
                                if (!TextUtils.isEmpty(action) && "setTopBar".equals(action)) {
                                    //设置标题
                                    if (!TextUtils.isEmpty(params)) {
                                        Logger.error("params --> " + params);
                                        if (null == gson) {
                                            gson = new Gson();
                                        }
                                        // Same parsing as the setTopBar branch of handleUrlScheme;
                                        // buttons are bound only when the list is non-empty.
                                        titleBar = gson.fromJson(params, TitleBarBean.class);
                                        updateTitle();
                                        if (null != titleBar && null != titleBar.barButtonList && titleBar.barButtonList.size() > 0) {
                                            updateTitleBarButtons();
                                        }
                                    }
                                } else {
                                    // Every action other than setTopBar is delegated with the
                                    // callback name.
                                    WebLauncher.handleAction(getActivity(), action, params, callback);
                                }
                            }
                        }
                    });
                }
            }
        }, "tusApp");
        // 长按图片触发
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The hit test is read from the parent WebView of the touched view; only
                // IMAGE_TYPE results with a non-empty URL open the save menu.
                if (view.getParent() instanceof WebView) {
                    WebView.HitTestResult result = ((WebView) view.getParent()).getHitTestResult();
                    if (null != result) {
                        int type = result.getType();
                        switch (type) {
                            case WebView.HitTestResult.IMAGE_TYPE:
                                String imageUrl = result.getExtra();
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    showImageMenu(imageUrl);
                                }
                                break;
                        }
                    }
                }
                // Returning false leaves the long press unconsumed, so default handling still
                // runs.
                return false;
            }
        });
    }

    private void openFileChooser(String accept) {
        if (TextUtils.isEmpty(accept) || !accept.contains("image")) {
            //正常文件选择
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            getActivity().startActivityForResult(
                    Intent.createChooser(i, "选择文件"),
                    REQUEST_FILE);
        } else {
            //拍照适配
            CameraActivity.startActivityForResult(getActivity(), REQUEST_FILE, imageFile.getAbsolutePath());
        }
    }

    /**
     * 标题栏按钮绑定点击事件
     */
    private void updateTitleBarButtons() {
        // Requires a BaseImpActivity host and a parsed titleBar. Only the first two buttons are
        // bound, to the right1 and right2 slots; a third or later entry is ignored.
        if (getActivity() instanceof BaseImpActivity) {
            int count = titleBar.barButtonList.size();
            if (count > 0) {
                bindBarButton(titleBar.barButtonList.get(0),
                        ((BaseImpActivity) getActivity()).right1Text,
                        ((BaseImpActivity) getActivity()).right1Img);

                if (count > 1) {
                    bindBarButton(titleBar.barButtonList.get(1),
                            ((BaseImpActivity) getActivity()).right2Text,
                            ((BaseImpActivity) getActivity()).right2Img);
                }
            }
        }
    }

    /**
     * 绑定标题栏按钮
     */
    private void bindBarButton(final TitleBarBean.Data data, TextView text, ImageView imageView) {
        // A non-empty icon shows the image view loaded from that icon and hides the text.
        // Otherwise the text shows the title and is tinted only when titleColor parses. Click
        // listeners go on both views, and each sends the same barButtonClick notification carrying
        // the button id.
        text.setVisibility(TextUtils.isEmpty(data.icon) ? View.VISIBLE : View.GONE);
        imageView.setVisibility(TextUtils.isEmpty(data.icon) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.icon)) {
            ImageLoader.getInstance().with(getContext()).display(imageView, data.icon, DisplayOption.defaultOption());
        } else {
            text.setText(data.title);
            if (data.titleColor != null) {
                try {
                    text.setTextColor(Color.parseColor(data.titleColor));
                } catch (IllegalArgumentException e) {
                    // 无法识别的颜色保留默认颜色
                }
            }
        }

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payload is fixed JSON with data.id inserted as is, then Base64-encoded, so
                // the page decodes {"status":0,"result":{"id":...}}.
                String callback = "{\"status\": 0, \"result\": {\"id\": \"" + data.id + "\"}}";
                byte[] b = Base64.encode(callback.getBytes(), Base64.NO_WRAP);
                String jsonStr = new String(b);

                //通知js按钮点击
                String url = "javascript:window.tusAppBridge.notifyListener('barButtonClick','" + jsonStr + "')";
                webView.loadUrl(url);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String callback = "{\"status\": 0, \"result\": {\"id\": \"" + data.id + "\"}}";
                byte[] b = Base64.encode(callback.getBytes(), Base64.NO_WRAP);
                String jsonStr = new String(b);

                //通知js按钮点击
                String url = "javascript:window.tusAppBridge.notifyListener('barButtonClick','" + jsonStr + "')";
                webView.loadUrl(url);
            }
        });
    }

    /**
     * 更新标题
     */
    private void updateTitle() {
        // Sets the activity title only when a BrowseActivity hosts this, a title bar was parsed
        // and it carries titleText; otherwise the current title stays.
        if (getActivity() instanceof BrowseActivity) {
            if (null != titleBar) {
                if (null != titleBar.titleText) {
                    ((BrowseActivity) getActivity()).setTitle(titleBar.titleText);
                }
            }
        }
    }

    private boolean observing;

    /**
     * 只有打开的页面所在的域名能调用桥接，用户跳转到的外部网站不能
     */
    private boolean isPageTrusted() {
        // Compares only the hosts of the WebView's current URL and pageUrl. Scheme, port and path
        // are ignored, and either value being empty yields false.
        String url = null != webView ? webView.getUrl() : null;
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageUrl)
                && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost());
    }

    private void handleUrlScheme(String url) {
        if (!TextUtils.isEmpty(url) && isPageTrusted()) {
            Uri uri = Uri.parse(url);
            if (!TextUtils.isEmpty(uri.getHost()) && uri.getHost().equals("websdk")) {
                String action = uri.getQueryParameter("action");
                if (!TextUtils.isEmpty(action)) {
                    String params = uri.getQueryParameter("params");
                    Logger.error("params --> " + params);
                    switch (action) {
                        case "setTopBar":
                            if (!TextUtils.isEmpty(params)) {
                                if (null == gson) {
                                    gson = new Gson();
                                }
                                titleBar = gson.fromJson(params, TitleBarBean.class);
                                updateTitle();
                                if (null != titleBar && null != titleBar.barButtonList && titleBar.barButtonList.size() > 0) {
                                    updateTitleBarButtons();
                                }
                            }
                            // setTopBar returns here, so it never reaches WebLauncher.
                            return;

                        case "fixPwd":
                            // 修改交易密码获取token用
                            if (!TextUtils.isEmpty(params)) {
                                // fixPwd breaks instead of returning, so the URL is also passed to
                                // WebLauncher after the token is stored.
                                saveToken(params);
                            }
                            break;

                        case "share":
                            // 分享内容到第三方
                            if (!TextUtils.isEmpty(params)) {
                                // A share with params returns after showing the menu; a share
                                // without params falls through to WebLauncher.
                                showShareMenu(params);
                                return;
                            }
                            break;

                        // Turns on forwarding of TokenEvent posts to this page through onEvent; it
                        // stays on for the fragment's lifetime.
                        case "addPageObserver":
                            // 添加观察者
                            observing = true;
                            break;

                        case "notifyPageObserver":
                            // 通知观察者
                            TokenEvent event = new TokenEvent();
                            event.token = params;
                            // Posted on the default bus, so any observing instance of this
                            // fragment, including this one, receives the params in onEvent.
                            EventBus.getDefault().post(event);
                            break;

                        default:
                            break;
                    }
                }
            }

            // The name WebLauncher returns replaces callbackName for later login replies.
            callbackName = WebLauncher.handleUrl(getContext(), url);
            Logger.error("mCallBack -> " + callbackName);
        }
    }

    private void reloadPage() {
        Logger.error(pageUrl);
        // Loads the address from the arguments, not the current URL, so after in-page navigation
        // this returns to the start page.
        webView.loadUrl(pageUrl);
    }

    /**
     * 显示分享菜单
     */
    private void showShareMenu(String params) {
        try {
            // Missing fields become empty strings through optString. The image and link URLs are
            // then percent-decoded, and the shared ShareBean is overwritten field by field.
            JSONObject object = new JSONObject(params);
            if (null == shareBean) {
                shareBean = new ShareBean();
            }
            shareBean.description = object.optString("description");
            shareBean.title = object.optString("title");
            shareBean.imageUrl = object.optString("imageUrl");
            shareBean.linkUrl = object.optString("linkUrl");

            shareBean.imageUrl = Uri.decode(shareBean.imageUrl);
            shareBean.linkUrl = Uri.decode(shareBean.linkUrl);

            // The items and listener are rebuilt on every call. The popup itself is created once,
            // with a height fixed by the item count at that time.
            initShareMenu();

            if (null == sharePopup) {
                sharePopup = createSharePopup();
            }

            // Shown at the origin of the decor view; it is skipped if the activity is gone.
            if (null != sharePopup && ActivityUtils.isActivityAlive(getActivity())) {
                sharePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Popup and adapter for the long-press image menu, created on first use and reused; the
     * adapter's listener is replaced on each long press.
     */
    MenuPopup imagePopup;
    MenuAdapter imageMenu;

    /**
     * Rebinds the menu to the pressed image's URL, then shows the reused popup.
     */
    private void showImageMenu(String imageUrl) {
        initImageMenu(imageUrl);

        if (null == imagePopup) {
            imagePopup = createImagePopup();
        }

        if (null != imagePopup && ActivityUtils.isActivityAlive(getActivity())) {
            imagePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Default shared preferences, fetched lazily through the application context.
     */
    SharedPreferences prefs;

    /**
     * 保存交易密码TOKEN
     */
    private void saveToken(String params) {
        try {
            JSONObject object = new JSONObject(params);
            // The token is percent-decoded, held in JinDiaoApplication.TOKEN, and written under
            // the "token" key with commit(), which writes synchronously. Invalid JSON or any other
            // exception leaves both unchanged.
            String token = Uri.decode(object.optString("token"));
            JinDiaoApplication.TOKEN = token;
            if (null == prefs) {
                prefs = PreferenceManager.getDefaultSharedPreferences(getContext().getApplicationContext());
            }
            prefs.edit().putString("token", token).commit();
        } catch (Exception e) {

        }
    }

    private MenuPopup createImagePopup() {
        MenuPopup imagePopup = new MenuPopup(getContext());
        // Height is the adapter's row count times round(50 dp) plus round(20 dp). For example, at
        // density 3 with one row this gives 150 + 60 = 210 px.
        int h = imageMenu.getCount() * Math.round(JinDiaoApplication.DENSITY * 50) + Math.round(JinDiaoApplication.DENSITY * 20);
        imagePopup.setAdapter(imageMenu, h);

        return imagePopup;
    }


    private MenuPopup createSharePopup() {
        MenuPopup popup = new MenuPopup(getContext());
        // Same formula as the image popup; at density 3 with two rows it gives 300 + 60 = 360 px.
        int h = shareMenu.getCount() * Math.round(JinDiaoApplication.DENSITY * 50) + Math.round(JinDiaoApplication.DENSITY * 20);
        popup.setAdapter(shareMenu, h);

        return popup;
    }

    /**
     * Drives the bar toward the load state in 2% steps every 5 ms. During loading it climbs to 96
     * and keeps polling there. Once loadProgress is 100, it steps to 100 and hides the bar 100 ms
     * later. From 0, reaching 96 takes 48 steps, about 240 ms plus scheduling delay.
     */
    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != progressBar) {
                // The bar takes a fraction from 0 to 1, so 50 becomes 0.5.
                progressBar.setProgress(displayProgress * 1.0f / 100);
            }

            if (loadProgress == 100) {
                // displayProgress starts at 0 and only grows by 2, so it lands exactly on 100 and
                // the loop stops sending messages there.
                if (displayProgress < 100) {
                    displayProgress += 2;
                    progressHandler.sendEmptyMessageDelayed(0, 5);
                } else {
                    if (null != progressBar) {
                        // The short delay lets the full bar be seen before it disappears; the null
                        // check guards against onDestroy having run meanwhile.
                        progressBar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null != progressBar) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        }, 100);
                    }
                }
            } else {
                // The cap at 96 keeps the bar short of full until onPageFinished; the loop keeps
                // rescheduling itself while loading.
                if (displayProgress < 96) {
                    displayProgress += 2;
                }
                progressHandler.sendEmptyMessageDelayed(0, 5);
            }
        }
    };

    /**
     * Rebuilds the two share items and the cancel footer each time. Their keys are matched in the
     * click listener, so a key change must be made in both places.
     */
    private void initShareMenu() {
        if (null == shareMenu) {
            shareMenu = new MenuAdapter(getContext());
        }
        ArrayList<MenuItem> items = new ArrayList<>();
        MenuItem item = new MenuItem();
        item.label = "分享到朋友圈";
        item.key = "wechat_frient";
        items.add(item);
        MenuItem item2 = new MenuItem();
        item2.label = "分享给微信好友";
        item2.key = "wechat";
        items.add(item2);
        shareMenu.setItems(items);

        items = new ArrayList<>();
        item = new MenuItem();
        item.label = getString(R.string.cancle);
        item.key = "cancle";
        items.add(item);
        shareMenu.setFooterItems(items);

        shareMenu.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MenuItem item) {
                // The key "wechat_frient" maps to the TIMELINE scene and "wechat" to CHAT. Any
                // click, including cancel, dismisses the popup.
                if ("wechat_frient".equals(item.key)) {
                    if (null != shareHelper) {
                        shareHelper.share(ShareHelper.ShareScene.TIMELINE, shareBean, null);
                    }
                } else if ("wechat".equals(item.key)) {
                    if (null != shareHelper) {
                        shareHelper.share(ShareHelper.ShareScene.CHAT, shareBean, null);
                    }
                }
                if (null != sharePopup) {
                    sharePopup.dismiss();
                }
            }
        });
    }

    /**
     * The adapter is reused, but the listener is replaced on each call so that it captures the
     * latest image URL.
     */
    private void initImageMenu(final String url) {
        if (null == imageMenu) {
            imageMenu = new MenuAdapter(getContext());
        }
        ArrayList<MenuItem> items = new ArrayList<>();
        MenuItem item = new MenuItem();
        item.label = "保存图片";
        item.key = "save";
        items.add(item);

        imageMenu.setItems(items);

        items = new ArrayList<>();
        item = new MenuItem();
        item.label = getString(R.string.cancle);
        item.key = "cancle";
        items.add(item);
        imageMenu.setFooterItems(items);

        imageMenu.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MenuItem item) {
                if ("save".equals(item.key)) {
                    // 下载图片
                    SaveImageTask task = new SaveImageTask();
                    // Runs the download off the main thread; the result toast appears in
                    // onPostExecute.
                    task.execute(new String[]{url});
                }
                if (null != imagePopup) {
                    imagePopup.dismiss();
                }
            }
        });
    }

    /**
     * Address of the bridge script. The interceptors compare requests against it to serve the
     * asset copy instead.
     */
    private String jsUrl = "https://bridge.example/web/src/js/common/tusApp.js";


    /**
     * 注入桥接暴露桥接函数
     */
    private void injectBridgeScript() {
        Logger.info("invoke js to webview ");
        // Defines loadScript in the page. On load it calls setScheme('tusc'), initData and
        // initReadyEvent on window.tusAppBridge, which the loaded script must provide.
        webView.loadUrl("javascript:function loadScript(url, callback){" +
                "    var head = document.getElementsByTagName('head')[0];" +
                "    var script = document.createElement('script');" +
                "    script.type = 'text/javascript';" +
                "    script.src = url;" +
                "    script.onreadystatechange = callback;" +
                "    script.onload = function initJs(){" +
                "    window.tusAppBridge.setScheme('tusc');" +
                "    window.tusAppBridge.initData(null);" +
                "    window.tusAppBridge.initReadyEvent(null);};" +
                "    head.appendChild(script);" +
                "}");
        // This literal repeats jsUrl, so the script request is served from assets by the
        // interceptor; a change to one must be mirrored in the other.
        webView.loadUrl("javascript:loadScript('https://bridge.example/web/src/js/common/tusApp.js','callback')");
        // Sets a platform marker on the page; it runs on every page finish, since
        // injectBridgeScript is called from onPageFinished.
        webView.loadUrl("javascript:window.WSBridge={platform:'Android'}");
    }

    /**
     * 创建实例
     */
    public static BrowseFragment newInstance(String url, String title) {
        // The keys "url" and "title" are the ones onAttach reads.
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        BrowseFragment fragment = new BrowseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the web history. At its root, false is returned so the host handles
            // the key; other keys go to the base class.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void trackPage(String url) {
        // Skipped for an empty URL; otherwise CookieHelper syncs the token cookie for that URL.
        if (!TextUtils.isEmpty(url)) {
            com.ValneTro.Credit.utils.CookieHelper.INSTANCE.syncTokenCookie(getContext(), url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-OK result or missing data yields a null Uri, which is still delivered so the
        // pending chooser request completes.
        if (requestCode == REQUEST_FILE) {
            Uri result = null;
            if (null != data && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            if (null != result) {
                Logger.error("result --> " + result.toString());
            }
            // Nothing to deliver when neither callback is pending, for example a result that
            // arrives after one was already consumed.
            if (null == this.uploadCallback && null == this.uploadCallbackArray) {
                return;
            }
            // The array callback wins when both are set; each callback is cleared right after use,
            // so it receives at most one value.
            if (null != this.uploadCallbackArray) {
                handleMultiFileResult(requestCode, resultCode, data);
            } else if (null != this.uploadCallback) {
                this.uploadCallback.onReceiveValue(result);
                this.uploadCallback = null;
            }
        }
    }

    /**
     * 处理多文件
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleMultiFileResult(int requestCode, int resultCode, Intent data) {
        // Builds a one-element array from the returned data string. A cancel or a missing data
        // string delivers null.
        if (requestCode == REQUEST_FILE && null != this.uploadCallbackArray) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && null != data) {
                String dataString = data.getDataString();
                Logger.error("dataString -->" + dataString);
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            this.uploadCallbackArray.onReceiveValue(results);
            this.uploadCallbackArray = null;
        }
    }

    /**
     * Raw AsyncTask: doInBackground runs downloadImage on a worker thread and returns a message
     * string, which onPostExecute shows as a toast.
     */
    private class SaveImageTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            return downloadImage((String[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            showResult((String) o);
        }

        /**
         * Skipped when the fragment is no longer attached.
         */
        protected void showResult(String result) {
            if (null != getContext()) {
                ToastUtils.show(getContext(), result);
            }
        }

        /**
         * Saves the first URL into the Download folder of external storage and returns a success
         * or failure message; every exception becomes the failure text plus its message.
         */
        protected String downloadImage(String... params) {
            String result;
            try {
                String root = Environment.getExternalStorageDirectory().toString();
                File savePath = new File(root + "/Download");
                if (!savePath.exists()) {
                    savePath.mkdirs();
                }
                String url = params[0];
                // The extension comes from the last path segment after its final dot, with the
                // query excluded. For example, .../pic.png?x=1 gives ".png" and .../photo gives
                // ".jpg". The file name is the current epoch milliseconds followed by that
                // extension.
                String name = Uri.parse(url).getLastPathSegment();
                String fileName = null != name && name.contains(".") ? name.substring(name.lastIndexOf(".")) : ".jpg";
                File pictureFile = new File(root + "/Download/" + new Date().getTime() + fileName);

                URL u = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                conn.setRequestMethod("GET");
                // Only the connect timeout is set here.
                conn.setConnectTimeout(20 * 1000);

                // A non-200 status becomes an IOException carrying the server's response message.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException(conn.getResponseMessage());
                }

                // Copies in 4 KB chunks; try-with-resources closes both streams and the finally
                // block disconnects even on failure.
                byte[] buffer = new byte[4 * 1024];
                int byteRead = -1;
                try (InputStream is = conn.getInputStream(); FileOutputStream fos = new FileOutputStream(pictureFile)) {
                    while ((byteRead = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, byteRead);
                    }
                } finally {
                    conn.disconnect();
                }
                result = "图片已保存至：" + pictureFile.getAbsolutePath();

                // The media-scan broadcast makes the saved file visible to gallery apps; it is
                // skipped when the fragment has detached.
                if (null != getContext()) {
                    Uri uri = Uri.fromFile(pictureFile);
                    getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
            } catch (Exception e) {
                result = "保存失败！" + e.getLocalizedMessage();
            }

            return result;
        }
    }

}
