/*
 * Checks that starting the application fills the static DebugConfig.debugFlag with "true" in this
 * build, and that Logger writes to the Android log only while that flag says debug. The flag is
 * reset to an empty string after each test because static state carries across tests.
 */
package com.base.qinxd.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DebugConfigTest {

    @After
    public void tearDown() {
        // Clears the static flag so the next test starts with no debug state.
        DebugConfig.debugFlag = "";
    }

    @Test
    public void appStartReadsTheSwitchAndLoggerPrints() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared before onCreate, so the "true" asserted afterwards can only have come from the
        // application's start-up code.
        DebugConfig.debugFlag = "";
        app.onCreate();

        Logger.error("Share", "thumb ready");

        assertEquals("true", DebugConfig.debugFlag);
        assertTrue(DebugConfig.isDebug(app));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Share");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("thumb ready", logs.get(0).msg);
    }

    @Test
    public void loggerIsSilentOutsideDebug() {
        // With the flag set to "false", both error and debug calls must stay silent and isDebug
        // must report false.
        DebugConfig.debugFlag = "false";

        Logger.error("Share", "thumb ready");
        Logger.debug("Share", "thumb ready");

        assertTrue(ShadowLog.getLogsForTag("Share").isEmpty());
        assertEquals(false, DebugConfig.isDebug(RuntimeEnvironment.getApplication()));
    }
}
