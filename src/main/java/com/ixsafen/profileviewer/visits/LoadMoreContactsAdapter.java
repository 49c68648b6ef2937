package com.ixsafen.profileviewer.visits;

import android.content.Context;

import java.util.List;

/**
 * ContactNameAdapter rows that show at most five names until loadMore shows them all.
 */
public class LoadMoreContactsAdapter extends ContactNameAdapter {

    public LoadMoreContactsAdapter(Context context) {
        super(context);
    }

    /**
     * Copies the entries and, like setNames, sends no change notification.
     */
    public void setContacts(List<String> contacts) {

        setNames(contacts);
        // itemCount is the number of rows shown. For example, 12 names show 5 until loadMore, and
        // 3 names show 3.
        itemCount = Math.min(5, names.size());

    }

    public void loadMore() {

        itemCount = names.size();
        notifyDataSetChanged();

    }

}
