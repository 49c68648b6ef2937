/*
 * Covers two ways the splash screen ends without opening login: a denied permission, and being
 * destroyed before its timer runs out. Each test grants permissions on the Robolectric
 * application, and prefs opens the same preferences file the app uses.
 */
package com.ixsafen.profileviewer;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return application.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void deniedPermissionShowsMessageAndFinishes() {
        // Only READ_CONTACTS is granted, so READ_EXTERNAL_STORAGE stays denied. The test expects a
        // toast, a finishing screen, no "all_pics" key and no next activity.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("If you reject permission"));
        assertTrue(splash.isFinishing());
        assertFalse(prefs().contains("all_pics"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheTimerOpensNoLogin() throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The whole lifecycle, up to destroy, runs before the timer can end.
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().pause().stop().destroy().get();
        // Waiting past 10 s and then idling gives the timer its chance to run; the null next start
        // shows that a destroyed splash opens nothing.
        Thread.sleep(10500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
