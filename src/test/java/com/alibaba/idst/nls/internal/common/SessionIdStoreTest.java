/*
 * Checks that SessionIdStore writes the session id to a file named mrecognizer_sessionid in the
 * folder held by CacheDirHolder.cacheDir. It also checks that loading reads from whatever folder
 * that field names when the load runs.
 */
package com.alibaba.idst.nls.internal.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SessionIdStoreTest {

    @Test
    public void savedSessionIdLoadsBackFromTheCacheFolder() {
        Application app = RuntimeEnvironment.getApplication();
        CacheDirHolder.initCacheDir(app);
        String cacheDir = CacheDirHolder.cacheDir;
        SessionIdStore.saveSessionId("session-1");
        assertTrue(new File(cacheDir, "mrecognizer_sessionid").isFile());

        File other = new File(app.getCacheDir(), "other");
        other.mkdirs();
        // Pointing cacheDir at another folder sends the second save there, so once it is restored
        // the load must give session-1 and not session-2.
        CacheDirHolder.cacheDir = other.getAbsolutePath() + "/";
        SessionIdStore.saveSessionId("session-2");
        CacheDirHolder.cacheDir = cacheDir;
        SessionIdStore.loadSessionId();

        assertEquals("session-1", SessionIdStore.getSessionId());
    }
}
