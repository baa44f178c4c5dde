/*
 * Checks the update prompt shown at launch against the test API server: no prompt without an
 * offer, an optional update that downloads the APK and hands it to the installer, a forced update
 * that cannot be dismissed, a failed download that offers a retry, and a reply lacking
 * force_update. Offers are placed on the server before launchApp, which launches HomeActivity and
 * picks out a visible UpdateDialog. setUp reports external storage as mounted because the APK is
 * written under the external storage directory.
 */
package com.ValneTro.Credit.main.ui.activity;

import static com.ValneTro.Credit.AccountTestSupport.server;
import static com.ValneTro.Credit.AccountTestSupport.waitFor;
import static com.ValneTro.Credit.main.ui.activity.HomeActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.server.ApiServer;
import com.ValneTro.Credit.update.UpdateDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void setUp() {
        server = server();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Launches the app (its manifest's version, 1.0.0) and returns the update dialog it shows, if any. */
    private Dialog launchApp() {
        launch(null);
        // ShadowDialog keeps every dialog shown during the test, so the type and isShowing checks
        // skip other or dismissed ones; null means no prompt appeared.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException if the view under id is not a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void optionalUpdateDownloadsAndHandsTheApkToTheInstaller() {
        // Before any offer the server reports nothing new, so no dialog appears.
        assertNull(launchApp());
        // With the second version at 1.0.0, the running version, the update is optional and the
        // dialog cancelable; forcedUpdateCantBeDismissed passes 1.1.0 there instead.
        server.offerUpdate("1.1.0", "1.0.0");
        Dialog dialog = launchApp();
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("新版本 1.1.0：修复已知问题", text(dialog, R.id.update_info_text));
        assertEquals("立即更新", text(dialog, R.id.update_confirm_text));
        assertTrue(dialog.findViewById(R.id.update_confirm_text).isEnabled());
        dialog.findViewById(R.id.update_confirm_text).performClick();
        // The download runs off the main thread; waitFor polls until the button reads install, and
        // only then is progress expected at 100.
        waitFor(() -> "安装".equals(text(dialog, R.id.update_confirm_text)));
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.update_progress_bar)).getProgress());
        assertEquals("下载完成", text(dialog, R.id.update_info_text));

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK reaches the installer through a content URI of the app's fileProvider authority,
        // not a plain file path.
        assertEquals("com.ValneTro.Credit.fileProvider", install.getData().getAuthority());
        File apk = new File(Environment.getExternalStorageDirectory(), "jindiao/apk/credit-1.1.0.apk");
        // At least 64 KiB, 65536 bytes, so an empty or truncated file fails.
        assertTrue(apk.length() > 64 * 1024);

        dialog.findViewById(R.id.update_cancel_text).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCantBeDismissed() {
        server.offerUpdate("1.1.0", "1.1.0");
        Dialog dialog = launchApp();
        assertTrue(dialog.findViewById(R.id.update_confirm_text).isEnabled());
        // When forced, the cancel button is GONE and back leaves the dialog showing.
        assertEquals(View.GONE, dialog.findViewById(R.id.update_cancel_text).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void failedDownloadOffersARetry() {
        // A server separate from the one setUp started, kept only long enough to serve the offer
        // at launch and stopped before the download, so the download fails.
        ApiServer gone = ApiServer.start(0);
        gone.offerUpdate("1.1.0", "1.0.0");
        System.setProperty("api.baseUrl", gone.baseUrl());
        Dialog dialog = launchApp();
        gone.stop();
        dialog.findViewById(R.id.update_confirm_text).performClick();
        waitFor(() -> "重试".equals(text(dialog, R.id.update_confirm_text)));
        assertEquals("下载失败（load failed）", text(dialog, R.id.update_info_text));
        assertFalse(dialog.findViewById(R.id.update_progress_bar).isShown());
    }

    /** A reply without force_update is an optional update, not a crash. */
    @Test
    public void missingForceFlagIsAnOptionalUpdate() throws Exception {
        // Port 0 takes any free port; the reply carries code C00000 and data without force_update,
        // and no download is started because only cancelability is checked.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user/queryDeviceUpdateInfo.shtml", exchange -> {
            byte[] body = "{\"code\":\"C00000\",\"data\":{\"url\":\"http://127.0.0.1/new.apk\",\"update_info\":\"新\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            assertTrue(shadowOf(launchApp()).isCancelable());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server bound.
            server.stop(0);
        }
    }
}
