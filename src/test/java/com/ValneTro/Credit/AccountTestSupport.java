package com.ValneTro.Credit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ValneTro.Credit.browse.ui.activity.BrowseActivity;
import com.ValneTro.Credit.server.ApiServer;
import com.ValneTro.Credit.x5web.X5WebView;
import com.base.qinxd.library.network.HttpClientProvider;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Dispatcher;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Shared by the browser and account tests: the server stand-in, waiting for replies on the main
 * thread, and a WeChat package in Robolectric's package manager.
 */
public final class AccountTestSupport {

    /** WeChat's public signing certificate, which the WeChat SDK checks the installed app against. */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private AccountTestSupport() {
    }

    /** The server stand-in in its seeded state, with api.baseUrl pointing at it. */
    public static ApiServer server() {
        ApiServer server = ApiServer.startForTests();
        // Each test starts from the seeded data, whatever an earlier test left behind.
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Fifteen seconds in all; past that the test fails with "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 15000;
        // A condition that already holds returns at once, without running the looper.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs what other threads have posted to the main looper so far, such as OkHttp
            // callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short pause lets the network threads post more work instead of spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test.
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until every request under way has had its reply delivered. */
    public static void waitForReplies() {
        // Only calls made through the client HttpClientProvider hands out are counted.
        final Dispatcher dispatcher = HttpClientProvider.getClient(RuntimeEnvironment.getApplication()).dispatcher();
        // Both counts must be zero: a queued call has not started yet but will still reply.
        waitFor(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        // One more pass delivers a reply the last call posted just as it left the dispatcher.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The browser screen on a page, as WebLauncher opens it. */
    public static BrowseActivity openBrowser(String url) {
        // The page goes in the "url" extra, the key WebLauncherTest checks WebLauncher uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowseActivity.class).putExtra("url", url);
        // setup() creates, starts and resumes the screen, so it is visible when this returns.
        return Robolectric.buildActivity(BrowseActivity.class, intent).setup().get();
    }

    /** The system WebView the X5 view runs on here. */
    public static WebView page(Activity activity) {
        // The cast throws ClassCastException when the X5 view is not on a system WebView.
        return (WebView) ((X5WebView) activity.findViewById(R.id.browse_web_view)).getView();
    }

    /** Taps the row labelled so in the menu popup on screen. */
    public static void tapMenu(String label) {
        // The most recent popup window; call this only after the menu has been opened.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Lays the popup out at 480x800 pixels so its list creates rows to find.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 800);
        ArrayList<View> rows = new ArrayList<>();
        // The match is case-insensitive and by containment, so the label should be unique among
        // rows.
        content.findViewsWithText(rows, label, View.FIND_VIEWS_WITH_TEXT);
        // No match throws IndexOutOfBoundsException; with several, the first wins.
        View row = rows.get(0);
        // Climbs from the matching text to the list's direct child, the row itself.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs the work the click posted before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs a WeChat that passes the SDK's signature and version checks. */
    /** Waits for the app to leave for WeChat and returns the message request it hands over. */
    public static SendMessageToWX.Req sentToWeChat() {
        // One-element array so the lambda can hand back the intent it found.
        final Intent[] sent = new Intent[1];
        // Each call takes one started screen; an earlier, different screen is consumed and the
        // check below fails.
        waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The SDK's own Req reads back the fields it wrote into the intent's extras.
        req.fromBundle(sent[0].getExtras());
        return req;
    }

    public static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // The SDK compares the installed signature with this certificate; any other value fails
        // its check.
        info.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        // Declares the open SDK version the app is built against, so the version check passes.
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        // Robolectric's package manager knows only the packages installed through its shadow.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
