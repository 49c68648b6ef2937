/*
 * Tests the three tab fragments of SimpleTabsActivity against a contacts provider whose rows live
 * in the static rows list. start resets rows and cursors, adds one non-WhatsApp contact plus the
 * given names as WhatsApp contacts, registers the provider, builds the activity and idles it. page
 * finds a fragment's view by class, and shown lays a RecyclerView out and reads its row names.
 * cursors keeps every cursor handed out so that a test can check they were all closed.
 */
package com.ixsafen.profileviewer.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsafen.profileviewer.Constants;
import com.ixsafen.profileviewer.R;
import com.ixsafen.profileviewer.SimpleTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VisitsTabsTest {

    /**
     * Public and static so that AppStartTest can fill it too; each entry is {name, account type}.
     */
    public static final List<String[]> rows = new ArrayList<>();
    /**
     * Every cursor the provider has returned since the last start.
     */
    static final List<Cursor> cursors = new ArrayList<>();
    static final List<String> NAMES = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L");

    /** Raw contacts as name and account type, filtered by the selection's account type. */
    public static class ContactsProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row holds 0 and then the name, so the caller's projection must have exactly two
            // columns; MatrixCursor.addRow throws IllegalArgumentException on a column-count
            // mismatch.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursors.add(cursor);
            for (String[] row : rows) {
                // Only a selection exactly equal to ACCOUNT_TYPE + "= ?" matches, and any other
                // selection gets an empty cursor. Example: with args {"com.whatsapp"}, "Other" is
                // left out.
                if (selection.equals(ContactsContract.RawContacts.ACCOUNT_TYPE + "= ?") && row[1].equals(args[0])) {
                    cursor.addRow(new Object[]{0, row[0]});
                }
            }
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    SimpleTabsActivity start(List<String> names) {
        rows.clear();
        cursors.clear();
        // "Other" is a com.google contact, so every test also checks that the tabs leave out
        // non-WhatsApp accounts.
        rows.add(new String[]{"Other", "com.google"});
        for (String name : names) {
            rows.add(new String[]{name, "com.whatsapp"});
        }
        // Registered before the activity is built, so queries made during setup already reach this
        // provider.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        SimpleTabsActivity activity = Robolectric.buildActivity(SimpleTabsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    View page(SimpleTabsActivity activity, Class<?> type) {
        // Returns the view of the first fragment of the given type, or fails with AssertionError
        // if there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no tab " + type);
    }

    /** Lays the list out tall enough to bind every row, and reads the row names. */
    List<String> shown(View page, int id) {
        RecyclerView list = page.findViewById(id);
        // An exact 480 by 5000 px size gives the list room to bind all rows at once, so the child
        // count is the number of rows shown and not just what fits on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must hold a TextView with id contact_name.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.contact_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void visitorsShowFiveThenTheRestOfTheirPicks() {
        View page = page(start(NAMES), ContactsFragment.class);
        List<String> first = shown(page, R.id.recycleViewVisitsYou);
        // The first pass shows five visitors and one ad in the container.
        assertEquals(5, first.size());
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.adViewContainer)).getChildCount());

        // After load more, the list is expected to hold ten distinct names from NAMES, keep the
        // first five in place, and hide the load-more button.
        page.findViewById(R.id.relativeLayoutLoadMore).performClick();
        List<String> all = shown(page, R.id.recycleViewVisitsYou);
        assertEquals(10, new HashSet<>(all).size());
        assertEquals(first, all.subList(0, 5));
        assertTrue(NAMES.containsAll(all));
        assertEquals(View.GONE, page.findViewById(R.id.relativeLayoutLoadMore).getVisibility());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void visitedShowsProfilePhotoFilesWithoutTheirLast19Characters() throws Exception {
        // Each file name is a contact name plus a 19-character suffix; for example,
        // "-2020-01-01-123.jpg" has 19 characters.
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Profile Photos");
        folder.mkdirs();
        new File(folder, "Ann" + "-2020-01-01-123.jpg").createNewFile();
        new File(folder, "Bob" + "-2021-02-02-456.jpg").createNewFile();
        // .nomedia is expected not to show, since only Ann and Bob are listed.
        new File(folder, ".nomedia").createNewFile();
        List<String> names = shown(page(start(NAMES), VisitedByYouFragment.class), R.id.recycleViewVisitedByU);
        // Sorted because the order shown is not fixed.
        Collections.sort(names);
        assertEquals(Arrays.asList("Ann", "Bob"), names);
    }

    @Test
    public void visitedWithoutPhotosShowsTenRandomContacts() {
        List<String> names = shown(page(start(Arrays.asList("Ann", "Bob")), VisitedByYouFragment.class),
                R.id.recycleViewVisitedByU);
        // Ten rows drawn from only two contacts, so names repeat.
        assertEquals(10, names.size());
        assertTrue(Arrays.asList("Ann", "Bob").containsAll(names));
    }

    @Test
    public void visitedWithoutContactsToasts() {
        // With no WhatsApp contacts, the test expects a toast and an empty list.
        View page = page(start(new ArrayList<String>()), VisitedByYouFragment.class);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("whatsapp contact"));
        assertEquals(0, shown(page, R.id.recycleViewVisitedByU).size());
    }

    @Test
    public void contactsShowEveryContact() {
        // The Contacts tab uses the same list id as the visited tab and is expected to show all
        // twelve names.
        List<String> names = shown(page(start(NAMES), ProfileVisitsFragment.class), R.id.recycleViewVisitedByU);
        Collections.sort(names);
        assertEquals(NAMES, names);
    }

    @Test
    public void purchaseEmptiesEveryBannerContainer() {
        // "1" under purchase_value is expected to leave every tab's ad container empty.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFS_NAME, 0).edit()
                .putString("purchase_value", "1").commit();
        SimpleTabsActivity activity = start(NAMES);
        for (Class<?> tab : Arrays.asList(ContactsFragment.class, VisitedByYouFragment.class, ProfileVisitsFragment.class)) {
            assertEquals(0, ((ViewGroup) page(activity, tab).findViewById(R.id.adViewContainer)).getChildCount());
        }
    }
}
