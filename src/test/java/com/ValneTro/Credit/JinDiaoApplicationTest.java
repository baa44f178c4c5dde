/*
 * Checks that the application's startup copies the saved login and the display's density and width
 * into JinDiaoApplication's static fields.
 */
package com.ValneTro.Credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JinDiaoApplicationTest {

    @Test
    public void startLoadsTheSavedUserAndTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof JinDiaoApplication);
        // commit writes synchronously, so the token and mobile number are stored before onCreate
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("token", "t-1").putString("mobile", "13800000000").commit();
        // onCreate is called a second time, after the runner's own start of the application, so
        // that it loads the values just saved.
        app.onCreate();
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        assertEquals("t-1", JinDiaoApplication.TOKEN);
        assertEquals("13800000000", JinDiaoApplication.MOBILE);
        assertEquals(metrics.density, JinDiaoApplication.DENSITY, 0f);
        assertEquals(metrics.widthPixels, JinDiaoApplication.WIDTH);
        assertTrue(JinDiaoApplication.WIDTH > 0);
    }

    @Test
    public void startWithNothingSavedGivesEmptyUser() {
        // Nothing is saved in this test, so the fields hold whatever the runner's start of the
        // application left, which is expected to be empty.
        assertEquals("", JinDiaoApplication.TOKEN);
        assertEquals("", JinDiaoApplication.MOBILE);
    }
}
