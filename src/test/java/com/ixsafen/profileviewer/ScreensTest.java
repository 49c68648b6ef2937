/*
 * Tests the login, tabs and earn-coins screens one at a time under Robolectric. Each test works
 * through shared preferences, the static coin fields of EarnCoinsActivity and GameScreen, and the
 * intents each screen starts. setUp resets those statics and registers an empty contacts provider
 * before every test. next checks the intent a screen started and hands it back, so the following
 * screen can be built from it. The last test carries a saved coin total from 20 to 25 and then to
 * 125.
 */
package com.ixsafen.profileviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import braderex.flappybirdgame.FlappyBirdGame;
import braderex.flappybirdgame.GameScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The app's own preferences file, named Constants.PREFS_NAME; tests seed and read the coin
     * keys through it.
     */
    private SharedPreferences prefs;

    /** A contacts provider with no contacts, for the tabs. */
    public static class NoContacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // An empty cursor with the requested columns lets the tabs' contact queries succeed
            // with zero rows.
            return new MatrixCursor(projection);
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFS_NAME, 0);
        // Both fields are static. Without this reset, a game result from an earlier test would add
        // onto this test's totals.
        EarnCoinsActivity.coins = 0;
        GameScreen.totalCoins = null;
        // Registering under ContactsContract.AUTHORITY sends every contacts query in these tests
        // to NoContacts.
        Robolectric.setupContentProvider(NoContacts.class, ContactsContract.AUTHORITY);
    }

    /**
     * Pops the next started intent and asserts the class it targets. If nothing was started,
     * getComponent is called on null and the test fails with NullPointerException.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loginSignsInStoresStartTotalAndOpensTabs() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_btn).performClick();
        // Clicking login is expected to leave a signed-in FirebaseAuth user.
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        // With nothing seeded beforehand, login is expected to store "0" as the starting total.
        assertEquals("0", prefs.getString("save_total_coins", null));
        next(login, SimpleTabsActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void tabsShowCoinsTitlesTermsCoinViewsAndExitDialog() {
        // commit writes synchronously, so the activity built next already sees "20".
        prefs.edit().putString("save_total_coins", "20").commit();
        SimpleTabsActivity tabs = Robolectric.buildActivity(SimpleTabsActivity.class).setup().get();
        assertEquals("Coins : 20", text(tabs, R.id.gold_coin));
        // Lets 500 ms of delayed main-looper work run, so the tabs exist before they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TabLayout tabLayout = (TabLayout) tabs.findViewById(R.id.tabs);
        assertEquals(3, tabLayout.getTabCount());
        String[] titles = {"Visitors", "Visited", "Contacts"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabLayout.getTabAt(i).getText().toString());
        }

        tabs.findViewById(R.id.continue_textView).performClick();
        assertEquals("1", prefs.getString("tc_value", null));

        // next is called after each click so each intent is popped in turn; a view that starts
        // nothing fails on its own pass.
        for (int id : new int[] {R.id.gold_coin_image, R.id.gold_coin, R.id.imageViewCoins}) {
            tabs.findViewById(id).performClick();
            next(tabs, EarnCoinsActivity.class);
        }

        // The first back press opens an exit dialog. Disagree closes it and keeps the screen; the
        // second back press shows a new dialog, and agree finishes the screen.
        tabs.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.disagree_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(tabs.isFinishing());
        tabs.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_btn).performClick();
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void earnCoinsLeadsToGameAndShareAndAGameAddsOntoTheTotal() {
        prefs.edit().putString("save_total_coins", "20").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_btn).performClick();
        Intent toTabs = next(login, SimpleTabsActivity.class);
        // Building the tabs from login's own intent passes along any extras login set.
        SimpleTabsActivity tabs = Robolectric.buildActivity(SimpleTabsActivity.class, toTabs).setup().get();
        tabs.findViewById(R.id.gold_coin).performClick();
        ActivityController<EarnCoinsActivity> earn =
                Robolectric.buildActivity(EarnCoinsActivity.class, next(tabs, EarnCoinsActivity.class)).setup();
        EarnCoinsActivity screen = earn.get();
        // Shows 0, not the saved 20, because this screen reads EarnCoinsActivity.coins, which
        // setUp reset.
        assertEquals("Coins : 0", text(screen, R.id.coins_textView));

        screen.findViewById(R.id.play_btn).performClick();
        next(screen, FlappyBirdGame.class);
        // Pausing and stopping stand for leaving to the game; restart and resume then make the
        // screen read the coins again.
        earn.pause().stop();
        // A game of score 5 leaves as GameScreen.pause does.
        GameScreen.totalCoins = String.valueOf(EarnCoinsActivity.coins += 5);
        earn.restart().resume();
        assertEquals("Coins : 5", text(screen, R.id.coins_textView));

        screen.findViewById(R.id.share_btn).performClick();
        next(screen, ShareAppActivity.class);
        // Back is expected to start the tabs and finish the earn-coins screen.
        screen.onBackPressed();
        Intent back = next(screen, SimpleTabsActivity.class);
        assertTrue(screen.isFinishing());

        ActivityController<SimpleTabsActivity> again =
                Robolectric.buildActivity(SimpleTabsActivity.class, back).setup();
        // 25 is the seeded 20 plus the game's 5, saved when the new tabs screen is set up.
        assertEquals("25", prefs.getString("save_total_coins", null));
        // Another pause and resume keeps 25, so the same game result is not added twice.
        again.pause().resume();
        assertEquals("25", prefs.getString("save_total_coins", null));
        // A second game, of score 1, earns 100 on top of the saved total.
        GameScreen.totalCoins = String.valueOf(EarnCoinsActivity.coins += 1);
        again.pause().resume();
        // 25 plus the 100 earned gives 125; the first game's 5 is not added again.
        assertEquals("125", prefs.getString("save_total_coins", null));
    }
}
