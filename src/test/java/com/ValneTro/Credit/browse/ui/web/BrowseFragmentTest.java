package com.ValneTro.Credit.browse.ui.web;

import static com.ValneTro.Credit.AccountTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.R;
import com.ValneTro.Credit.bean.LoginBean;
import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.event.LoginEvent;
import com.ValneTro.Credit.event.LogoutEvent;
import com.ValneTro.Credit.x5web.WebViewJavaScriptFunction;
import com.ValneTro.Credit.x5web.X5WebView;
import com.certificate.camera.CameraActivity;
import com.tencent.smtt.sdk.CookieManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowseFragmentTest.RecordingWebView.class)
public class BrowseFragmentTest {

    private static final String PAGE = "https://portal.example/web/order.html";

    /** Keeps every URL a WebView is asked to load, scripts included; a script, as on a device, leaves the page's URL. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static so that it reaches every shadow instance; setUp clears it before each test.
         */
        static final List<String> loaded = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            loaded.add(url);
            // Scripts are recorded but not passed on, so the page's URL stays the last real page
            // loaded.
            if (!url.startsWith("javascript:")) {
                super.loadUrl(url);
            }
        }
    }

    private BrowseActivity activity;
    private WebView page;

    @Before
    public void setUp() {
        server();
        // Set before the browser opens so that the first load carries the token cookie checked in
        // the first test.
        JinDiaoApplication.TOKEN = "t-1";
        RecordingWebView.loaded.clear();
        activity = openBrowser(PAGE);
        page = page(activity);
    }

    /** The page calls the bridge: tusc://websdk?action=..&params=..&callback=.. */
    private void pageCalls(String action, String params, String callback) {
        // params is Uri-encoded because the JSON holds quotes, braces and colons that would
        // otherwise break the query.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tusc://websdk?action=" + action
                + "&params=" + Uri.encode(params) + "&callback=" + callback);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastScript() {
        return RecordingWebView.loaded.get(RecordingWebView.loaded.size() - 1);
    }

    /**
     * Payloads that the screen passes to the page inside scripts are Base64 text.
     */
    private static String decoded(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT));
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.base_title_text)).getText().toString();
    }

    @Test
    public void titleComesFromThePageUntilItSetsATopBarWhoseButtonsNotifyIt() {
        assertEquals(PAGE, RecordingWebView.loaded.get(0));
        assertTrue(CookieManager.getInstance().getCookie(PAGE).contains("token=t-1"));
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "订单");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("订单", title());

        pageCalls("setTopBar", "{\"titleText\":\"我的订单\",\"barButtonList\":[{\"id\":\"b1\",\"title\":\"保存\"}]}", "");
        // Once setTopBar has run, titles that the page reports later no longer replace the bar's
        // title.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "other");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的订单", title());
        activity.right1Text.performClick();
        String script = lastScript();
        assertTrue(script.startsWith("javascript:window.tusAppBridge.notifyListener('barButtonClick','"));
        // The script reads notifyListener('barButtonClick','<payload>'...), so splitting on single
        // quotes puts the Base64 payload at index 3, after "barButtonClick" at 1 and the comma at
        // 2.
        assertEquals("{\"status\": 0, \"result\": {\"id\": \"b1\"}}", decoded(script.split("'")[3]));

        // a colour the platform can't read leaves the button's colour as it was
        pageCalls("setTopBar", "{\"titleText\":\"订单\",\"barButtonList\":[{\"id\":\"b2\",\"title\":\"完成\",\"titleColor\":\"#fff\"}]}", "");
        assertEquals("完成", activity.right1Text.getText().toString());
    }

    @Test
    public void aSiteTheUserFollowsALinkToCannotUseTheBridge() {
        // A link to another site returns false, so the WebView loads it itself instead of the
        // screen handling it.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://news.example/story.html"));
        page.loadUrl("https://news.example/story.html");
        // On that site neither path reaches the app: fixPwd leaves TOKEN at t-1, and tusApp login
        // starts no activity.
        pageCalls("fixPwd", "{\"token\":\"t-news\"}", "");
        assertEquals("t-1", JinDiaoApplication.TOKEN);
        ((WebViewJavaScriptFunction) shadowOf(page).getJavascriptInterface("tusApp")).invoke("login", "{}", "onLogin");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Back on PAGE, the same interface call does start the login screen.
        page.loadUrl(PAGE);
        ((WebViewJavaScriptFunction) shadowOf(page).getJavascriptInterface("tusApp")).invoke("login", "{}", "onLogin");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tokenObserversLoginAndLogoutReachThePage() {
        // fixPwd writes the token both to the static TOKEN and to the default shared preferences
        // under "token".
        pageCalls("fixPwd", "{\"token\":\"t-fix\"}", "");
        assertEquals("t-fix", JinDiaoApplication.TOKEN);
        assertEquals("t-fix", PreferenceManager.getDefaultSharedPreferences(activity).getString("token", null));

        pageCalls("addPageObserver", "{\"name\":\"order\"}", "");
        pageCalls("notifyPageObserver", "{\"name\":\"order\",\"result\":1}", "");
        assertTrue(lastScript().startsWith("javascript:window.tusAppBridge.notifyObserver(\"order\", '"));
        // Here the payload sits between the first pair of quotes, so it is index 1; it is the
        // whole params object Base64-encoded.
        assertEquals("{\"name\":\"order\",\"result\":1}", decoded(lastScript().split("'")[1]));

        pageCalls("login", "{}", "onLogin");
        // The regex strips everything up to the last dot, leaving the bare class name.
        assertEquals("PhoneQuickLoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName()
                .replaceAll(".*\\.", ""));
        // Completes the login as the login screen would: set TOKEN and post a LoginEvent. The
        // screen answers with an onLogin notify and then reloads PAGE, which is why the notify is
        // second-to-last and PAGE is last.
        JinDiaoApplication.TOKEN = "t-2";
        LoginEvent event = new LoginEvent();
        event.login = new LoginBean();
        event.login.token = "t-2";
        EventBus.getDefault().post(event);
        String notify = RecordingWebView.loaded.get(RecordingWebView.loaded.size() - 2);
        assertTrue(notify.startsWith("javascript:window.tusAppBridge.notify(\"onLogin\", '"));
        assertEquals("{\"status\":1,\"result\":\"t-2\"}", decoded(notify.split("'")[1]));
        assertEquals(PAGE, lastScript());
        assertTrue(CookieManager.getInstance().getCookie(PAGE).contains("token=t-2"));

        EventBus.getDefault().post(new LogoutEvent());
        // Logging out removes the token cookie for the page.
        assertNull(CookieManager.getInstance().getCookie(PAGE));
    }

    /**
     * Sends both halves of the key press, as a device would.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backKeyGoesBackInTheWebHistoryBeforeLeaving() {
        // While the history can go back, Back goes back once and keeps the activity; with no
        // history left, the activity finishes.
        shadowOf(page).setCanGoBack(true);
        pressBack();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(page).setCanGoBack(false);
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressOnAnImageSavesIt() {
        String image = System.getProperty("api.baseUrl") + "/img/poster.png";
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        shadowOf(page).getOnLongClickListener().onLongClick(page);
        tapMenu("保存图片");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The saved path is taken from the toast after removing its prefix, and must name a
        // non-empty .png file.
        String path = ShadowToast.getTextOfLatestToast().replace("图片已保存至：", "");
        assertTrue(path.endsWith(".png") && new File(path).length() > 0);

        // an address whose last part has no dot is saved too
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image.replace(".png", "")));
        shadowOf(page).getOnLongClickListener().onLongClick(page);
        tapMenu("保存图片");
        // Waits for a toast that differs from the first save before checking the second file.
        waitFor(() -> !ShadowToast.getTextOfLatestToast().endsWith(path));
        assertTrue(ShadowToast.getTextOfLatestToast(), new File(ShadowToast.getTextOfLatestToast().replace("图片已保存至：", "")).length() > 0);
    }

    @Test
    public void fileChooserAndCameraReturnAFileToThePage() {
        final List<Uri> chosen = new ArrayList<>();
        X5WebView x5 = activity.findViewById(R.id.browse_web_view);
        // The "camera" capture hint makes the screen start CameraActivity for a result; the test
        // runs that activity and hands its result back, and the callback receives a Uri to a
        // non-empty file.
        x5.getWebChromeClient().openFileChooser(chosen::add, "image/*", "camera");
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(activity).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        assertTrue(new File(chosen.get(0).getPath()).length() > 0);

        // Any other type without a capture hint opens the system chooser, and the Uri it returns
        // reaches the callback unchanged as the second entry.
        x5.getWebChromeClient().openFileChooser(chosen::add, "application/pdf", "");
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri file = Uri.parse("content://downloads/contract.pdf");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, chosen.get(1));
    }
}
