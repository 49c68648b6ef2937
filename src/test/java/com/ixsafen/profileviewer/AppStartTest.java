/*
 * Shares VisitsTabsTest's static rows list and its contacts provider, so the rows are cleared and
 * refilled before the provider is registered. Each screen is then built from the intent the
 * previous screen started, which makes the order of start, idle and click calls binding. start
 * builds, idles and prints one activity, and show with collectTexts walks its visible views to
 * gather the printed texts.
 */
package com.ixsafen.profileviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixsafen.profileviewer.visits.VisitsTabsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the manifest's launcher activity as Android does, with the
 * permissions granted, and goes on through the screens' own intents to the main tabs, printing
 * what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsThroughSplashAndLoginToTheTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE);
        // rows is static and also filled by VisitsTabsTest, so it is cleared first; rows left over
        // from another test would otherwise show up as contacts here.
        VisitsTabsTest.rows.clear();
        VisitsTabsTest.rows.add(new String[]{"Ann", "com.whatsapp"});
        VisitsTabsTest.rows.add(new String[]{"Bob", "com.whatsapp"});
        // The provider keeps only rows whose account type matches the query's argument, so the
        // app's WhatsApp query sees exactly Ann and Bob.
        Robolectric.setupContentProvider(VisitsTabsTest.ContactsProvider.class, ContactsContract.AUTHORITY);

        // The launch intent is resolved through the package manager, so the manifest picks the
        // first screen, not the test.
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The null default makes the assertion fail if the key was never written; the test expects
        // an empty string after setup with both permissions granted.
        assertEquals("", app.getSharedPreferences(Constants.PREFS_NAME, 0).getString("all_pics", null));
        // The ads answer "no fill", and the splash still waits for its 10 s timer.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A real sleep past 10 s, followed by idling the main looper, gives the timer time to end
        // and then runs the work it posted before the next start is read.
        Thread.sleep(10500);
        shadowOf(Looper.getMainLooper()).idle();

        // If the splash started nothing, start fails with NullPointerException at getComponent.
        Activity login = start(shadowOf(splash).getNextStartedActivity());
        assertEquals(LoginActivity.class, login.getClass());
        login.findViewById(R.id.login_btn).performClick();
        Activity tabs = start(shadowOf(login).getNextStartedActivity());
        // Idling 500 ms of looper time runs delayed posts from the tabs screen before its texts
        // are printed and its tabs are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        show(tabs);
        TabLayout tabLayout = (TabLayout) tabs.findViewById(R.id.tabs);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("Contacts", tabLayout.getTabAt(2).getText().toString());
    }

    private static Activity start(Intent intent) throws Exception {
        // The intent must carry an explicit component. asSubclass throws ClassCastException if the
        // class named there is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create through resume and makes the activity visible with this intent, so the
        // new screen sees whatever extras the previous screen put on it.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during those lifecycle steps, so the printed texts are the settled
        // ones.
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        return activity;
    }

    private static void show(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows: " + texts);
    }

    /**
     * Walks the tree depth-first, parent before children. A view that is not shown is skipped
     * together with its whole subtree, and empty TextViews add nothing; buttons are TextViews, so
     * their labels are printed too. Example: a visible layout holding "Hi" and a gone "X" yields
     * [Hi].
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
