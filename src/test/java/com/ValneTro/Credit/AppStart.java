package com.ValneTro.Credit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ValneTro.Credit.server.ApiServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README, "Start"), not part of the test suite: starts the server stand-in,
 * launches the app under Robolectric as a phone does (JinDiaoApplication, then the launcher
 * activity of AndroidManifest.xml), saves the screen to target/screen.png and prints its texts
 * (and those of a dialog it shows, such as the update check's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // Request.method picks only the start test but still runs it under the class's Robolectric
        // runner, so the @Config screen qualifiers and native graphics mode apply.
        Result result = new JUnitCore().run(Request.method(AppStart.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit status 1 on any failure lets a calling script see that the start did not succeed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The port comes from the system property port, for example -Dport=8080, and is 0 when
        // that property is unset.
        ApiServer server = ApiServer.start(Integer.getInteger("port", 0));
        System.setProperty("api.baseUrl", server.baseUrl());
        System.out.println("server stand-in: " + server.baseUrl());

        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Resolving the MAIN/LAUNCHER intent through the package manager starts whichever activity
        // the manifest marks as launcher instead of a class named here.
        ActivityInfo info = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        // NEW_TASK makes the launch intent match a start from the home screen.
        launcher.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println(app.getClass().getSimpleName() + " started " + info.name);
        // setup drives the activity through create, start and resume and makes it visible before
        // any waiting begins.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launcher)
                .setup().get();
        // replies and images arrive from other threads and are shown on the main looper
        for (long end = System.currentTimeMillis() + 4000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        View screen = activity.getWindow().getDecorView();
        // The decor view's size follows the qualifiers: 360 dp wide at xhdpi, which is 2 pixels
        // per dp, gives 720 pixels across.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the target directory must
        // already exist there or FileOutputStream throws.
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen (" + bitmap.getWidth() + "x" + bitmap.getHeight() + "): " + png.getAbsolutePath());
        printTexts(screen);
        // getLatestDialog returns the last dialog created even if it was dismissed, which is why
        // isShowing is checked before printing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        server.stop();
    }

    /**
     * Walks the view tree depth first and prints each TextView's text indented. isShown is false
     * when the view or any ancestor is not visible, so a hidden subtree is skipped as a whole.
     * Buttons and edit fields are TextViews, so they print too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
