package com.ixsafen.profileviewer;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * The shared preferences file name, and contact names of the WhatsApp account type with random
 * picks over them.
 */
public class Constants {

    public static final String PREFS_NAME = "ProfileViewerPrefs";

    Context context;
    Random random = new Random();

    public Constants(Context context) {
        this.context = context;
    }

    public List<String> getContactNames() {

        // One row per raw contact of that account type. The names are not deduplicated, so one
        // person may appear more than once.
        Cursor cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts.CONTACT_ID, ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY},
                ContactsContract.RawContacts.ACCOUNT_TYPE + "= ?",
                new String[]{"com.whatsapp"},
                null);

        List<String> names = new ArrayList<>();
        int nameColumnIndex = cursor.getColumnIndex(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(nameColumnIndex));
        }
        cursor.close();

        return names;
    }

    /**
     * size must be above 0.
     */
    public String randomIndex(int size) {
        // Text from "0" to size - 1; size 4 gives "0" to "3".
        return String.valueOf(random.nextInt(size));
    }

    /**
     * Ten distinct indices below size, or all of them when size is under ten.
     */
    public Set<String> randomIndices(int size) {

        Set<String> indices = new HashSet<>();
        // A size of 0 or below returns an empty set without drawing. Repeated draws add nothing,
        // so the number of loops is random.
        while (indices.size() < Math.min(10, size)) {
            indices.add(randomIndex(size));
        }

        return indices;
    }

}
