/*
 * Shows a list of names taken from device raw contacts of the WhatsApp account type, with a
 * load-more control and a banner ad. onCreateView inflates the layout and runs setupViews, which
 * queries the contacts and keeps the names at the indices returned by Constants.randomIndices.
 * setupViews then hands those names to a LoadMoreContactsAdapter and, depending on a stored
 * purchase flag, either removes the ad area or loads an ad. Tapping the load-more area asks the
 * adapter for more and hides the control.
 */
package com.ixsafen.profileviewer.visits;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsafen.profileviewer.Constants;
import com.ixsafen.profileviewer.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ContactsFragment extends Fragment implements View.OnClickListener{


    private MoPubView adView;
    View rootView;
    RecyclerView recyclerView;

    LoadMoreContactsAdapter adapter;
    RelativeLayout loadMoreLayout;
    private LinearLayout adContainer;
    private String purchaseValue;


    /**
     * Sets the unit id from a string resource, attaches a listener that only logs each banner
     * event, then starts the request; adView must already have been found in setupViews.
     */
    private void loadAd() {
        // Set the Ad Unit ID
        adView.setAdUnitId(getString(R.string.mopub_banner));
        adView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
                Log.e("MoPub", "onBannerLoaded");
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode errorCode) {
                Log.e("MoPub", "void onBannerFailed " +errorCode.toString());
            }

            @Override
            public void onBannerClicked(MoPubView moPubView) {
                Log.e("MoPub", "onBannerClicked");

            }

            @Override
            public void onBannerExpanded(MoPubView moPubView) {
                Log.e("MoPub", "onBannerExpanded");
            }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) {
                Log.e("MoPub", "onBannerCollapsed");
            }
        });
        // Start loading the ad
        adView.loadAd();
    }

    /**
     * Maps each picked index, held as a decimal string, to the name at that position, and the
     * output follows the set's iteration order. An index outside the list throws
     * IndexOutOfBoundsException, which setupViews catches. For a list of size 3 and picked
     * {"2","0"}, the result holds all[2] and all[0] in the order the set yields them.
     */
    private ArrayList<String> pickContacts(ArrayList<String> all, Set<String> picked){

        ArrayList<String> pickedContacts = new ArrayList<>();

        for(String item: picked){

            pickedContacts.add(all.get(Integer.parseInt(item)));

        }

        return pickedContacts;
    }

    private List<String> loadWhatsAppContacts() throws NullPointerException{

        ContentResolver contentResolver = getActivity().getContentResolver();
        // Selects rows whose account type equals com.whatsapp, passed as a selection argument
        // rather than written into the selection string. A null cursor throws NullPointerException
        // at its first use below, and setupViews catches it.
        Cursor cursor = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI,new String[]{ContactsContract.RawContacts.CONTACT_ID, ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY},
                ContactsContract.RawContacts.ACCOUNT_TYPE + "= ?",
                new String[]{"com.whatsapp"},
                null);

        /**
         * add to an array list for ease
         */
        ArrayList<String> contacts = new ArrayList<>();


        // Only the display name is read from each row.
        int nameColumnIndex = cursor.getColumnIndex(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY);
        while (cursor.moveToNext()) {
            contacts.add(cursor.getString(nameColumnIndex));
        }
        cursor.close();


        /**
         * pick contacts
         */
        Constants constants = new Constants(getActivity());
        // Only indices from 0 to contacts.size() - 1 can be looked up in pickContacts.
        Set<String> generated = constants.randomIndices(contacts.size());

        //make contact picks and return

        return pickContacts(contacts,generated);
    }

    private void setupViews(){

        recyclerView = rootView.findViewById(R.id.recycleViewVisitsYou);

        loadMoreLayout = rootView.findViewById(R.id.relativeLayoutLoadMore);
        loadMoreLayout.setOnClickListener(this);

        adView = rootView.findViewById(R.id.moPubBanner);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // If loading throws, setContacts is never called and the adapter keeps whatever it started
        // with.
        adapter = new LoadMoreContactsAdapter(getActivity());
        try {
            adapter.setContacts(loadWhatsAppContacts());
        }
        catch (NullPointerException | IndexOutOfBoundsException e){

            e.printStackTrace();
        }

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        adContainer = rootView.findViewById(R.id.adViewContainer);

        // The flag defaults to an empty string, so ads load when no value is stored.
        SharedPreferences preferences = getActivity().getSharedPreferences(
                Constants.PREFS_NAME, Context.MODE_PRIVATE);
        purchaseValue = preferences.getString("purchase_value", "");
        System.out.println("purchase_value>>>" + purchaseValue);

        // Only the value "1", in any letter case, counts as purchased; the ad view is then
        // destroyed and its container emptied instead of loading an ad.
        if (purchaseValue.equalsIgnoreCase("1")) {

            if (adView != null)
                adView.destroy();
            adContainer.removeAllViews();

        } else {

            loadAd();

        }


    }

    /**
     * Hiding the control after one loadMore call allows a single load-more tap per created view.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.relativeLayoutLoadMore:
                adapter.loadMore();
                loadMoreLayout.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_visits_you,container,false);
        setupViews();
        return rootView;

    }

    @Override
    public void onDestroy() {
        // Releases the banner view when the fragment is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
