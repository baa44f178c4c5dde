/*
 * Checks which of two paths toasts take, depending on whether the app's notifications are enabled.
 * When they are on, ToastUtil and ToastUtils both show system toasts. When they are off, Toaster
 * adds views to the WindowManager one at a time, each for about two seconds, and queues the rest.
 * Toaster remembers its chosen mode in a static field, so each test resets it through reflection
 * before and after. The main looper is advanced by hand to step through the queue.
 */
package com.base.qinxd.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.base.qinxd.library.widget.toast.ToastBuilder;
import com.base.qinxd.library.widget.toast.Toaster;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    /**
     * The application context used both for showing toasts and for reaching the shadowed system
     * services.
     */
    private Application app;

    /** Toaster picks its mode once per process; each test starts from "not chosen yet". */
    private static void resetToastMode() throws Exception {
        // The field is private and static, so reflection is the only way to reach it, and a null
        // target is passed to setInt for a static field.
        Field mode = Toaster.class.getDeclaredField("customToastMode");
        mode.setAccessible(true);
        // -1 stands for "not chosen yet", so the next toast has to pick its mode again from the
        // current notification setting.
        mode.setInt(null, -1);
    }

    private void setNotificationsEnabled(boolean enabled) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tests rely on this shadowed setting to steer Toaster between system toasts and
        // window views.
        shadowOf(manager).setNotificationsEnabled(enabled);
    }

    private List<View> windowViews() {
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The shadow records each view added to the window manager, which is where window toasts
        // appear.
        return ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windowManager)).getViews();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        resetToastMode();
    }

    @After
    public void tearDown() throws Exception {
        resetToastMode();
    }

    @Test
    public void notificationsOnShowSystemToast() {
        setNotificationsEnabled(true);

        ToastUtil.show(app, "请输入手机号");
        ToastUtils.show(app, "分享失败了！");

        // One toast from each helper, so a count of 2 shows that both took the system path.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("分享失败了！", ShadowToast.getTextOfLatestToast());
        // Nothing was added to the window manager, so no window toast was shown alongside the
        // system ones.
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void notificationsOffShowWindowToastsInTurn() {
        setNotificationsEnabled(false);

        ToastUtil.show(app, "请输入手机号");
        ToastUtils.show(app, "分享失败了！");
        // Runs the tasks already posted, which lets the first window toast be added.
        ShadowLooper.idleMainLooper();

        assertEquals(0, ShadowToast.shownToastCount());
        List<View> views = windowViews();
        // Only one view is shown at a time; the second message waits in the queue.
        assertEquals(1, views.size());
        assertEquals("请输入手机号", ((TextView) views.get(0).findViewById(android.R.id.message)).getText().toString());

        // After 2000 ms the first toast is removed and the queued one takes its place.
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        views = windowViews();
        assertEquals(1, views.size());
        assertEquals("分享失败了！", ((TextView) views.get(0).findViewById(android.R.id.message)).getText().toString());

        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Another 2000 ms removes the last toast and leaves the queue empty.
        assertTrue(windowViews().isEmpty());
    }

    private String shownText() {
        List<View> views = windowViews();
        // Returns null when no view or more than one view is shown, so the equality checks that
        // use it fail in either case.
        return views.size() == 1
                ? ((TextView) views.get(0).findViewById(android.R.id.message)).getText().toString() : null;
    }

    @Test
    public void windowToastWithoutDurationAndACancelledOneLeaveTheQueueMoving() {
        setNotificationsEnabled(false);

        // a negative duration (the one the public constructor passes) gives a short toast
        Toaster.create(app, "已复制", -1).show();
        // Lets the posted show run so the toast view is added.
        ShadowLooper.idleMainLooper();
        assertEquals("已复制", shownText());
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(windowViews().isEmpty());

        // a toast cancelled before it was shown does not hold up the next one
        ToastBuilder first = Toaster.create(app, "请输入手机号", 0);
        first.show();
        // Cancelled while still waiting in the queue, before it was ever added.
        first.cancel();
        Toaster.create(app, "分享失败了！", 0).show();
        ShadowLooper.idleMainLooper();
        // The cancelled toast is skipped, and the next one is shown without waiting for the first
        // one's time.
        assertEquals("分享失败了！", shownText());
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(windowViews().isEmpty());
    }
}
