/*
 * Lists the profile pictures found in the WhatsApp profile photo folder on external storage,
 * naming each one from its file name. When the folder yields nothing, it falls back to ten contact
 * names chosen through Constants. setupViews, run from onCreateView, fills the ProfilePhotoAdapter
 * from one of these two sources and attaches it. It then removes the banner ad area or loads an
 * ad, depending on the stored purchase flag.
 */
package com.ixsafen.profileviewer.visits;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsafen.profileviewer.Constants;
import com.ixsafen.profileviewer.R;
import com.ixsafen.profileviewer.model.ProfilePhoto;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VisitedByYouFragment extends Fragment {


    private static final String TAG = VisitedByYouFragment.class.getSimpleName();

    private MoPubView adView;
    RecyclerView recyclerView;
    ProfilePhotoAdapter adapter;
    View rootView;
    private LinearLayout adContainer;
    private String purchaseValue;

    /**
     * Same flow as in ContactsFragment: set the unit id, attach a listener that only logs events,
     * then start loading.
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
     * Returns an empty list when the folder is missing or holds no usable file, and null when any
     * exception is thrown; setupViews treats both results the same.
     */
    private List<ProfilePhoto> loadProfilePhotos(){

        try {


            String path = Environment.getExternalStorageDirectory() + "/WhatsApp/Media/WhatsApp Profile Photos";
            File f = new File(path);
            Log.d(TAG, "Path : " + path);


            // List file if the path exists
            List<ProfilePhoto> imageList = new ArrayList<>();
            File[] list;
            if (f.exists()) {
                // listFiles can return null, in which case the length check throws and the catch
                // returns null.
                list = f.listFiles();

                if (list.length != 0) {

                    for (int i = 0; i < list.length; i++) {

                        File file = list[i];
                        // A file name shorter than 19 characters, such as ".nomedia", is no
                        // profile photo and would throw inside trimFileName.
                        if (file.getName().length() < 19)
                            continue;
                        ProfilePhoto photo = new ProfilePhoto();

                        // The display name is the file name minus its last 19 characters; the full
                        // path and the File are kept for loading the picture.
                        photo.setName(trimFileName(file.getName()));
                        photo.setImagePath(file.getAbsolutePath());
                        photo.setImageFile(file);
                        imageList.add(photo);
                        Log.d(TAG, "exist" + file.getName());

                    }
                }
            } else {
                Log.d(TAG, "!exist");
            }

            return imageList;

        }
        catch (Exception e){

            return null;
        }



    }

    /**
     * Returns exactly ten entries whenever any contact exists, each with an empty image path so
     * the adapter shows the placeholder; whether names repeat depends on what randomIndex returns.
     */
    private List<ProfilePhoto> loadRandomContacts(){

        Constants constants = new Constants(getActivity());

        List<String> contacts = constants.getContactNames();
        List<ProfilePhoto> photos = new ArrayList<>();

        // With no contacts, the user sees a long toast and an empty list comes back, leaving the
        // view empty.
        if(contacts.isEmpty()) {
            Toast.makeText(getActivity(), "Sorry We coudn't find any whatsapp contact on your phone", Toast.LENGTH_LONG).show();
            return photos;
        }

        for(int i = 0;i<10;i++){

            ProfilePhoto photo = new ProfilePhoto();
            photo.setImagePath("");
            // randomIndex hands back the index as a string, which is parsed here and used directly
            // as a list position.
            photo.setName(contacts.get(Integer.parseInt(constants.randomIndex(contacts.size()))));
            photos.add(photo);

        }

        return photos;
    }

    private void setupViews(){

        recyclerView = rootView.findViewById(R.id.recycleViewVisitedByU);
        adapter = new ProfilePhotoAdapter(getActivity());
        adView = rootView.findViewById(R.id.moPubBanner);

        List<ProfilePhoto> profilePhotos = loadProfilePhotos();
        // Both a null result from a failed scan and an empty folder lead to the contact-name
        // fallback.
        if(profilePhotos == null || profilePhotos.isEmpty())
            adapter.setPhotos(loadRandomContacts());
        else
            adapter.setPhotos(profilePhotos);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        SharedPreferences preferences = getActivity().getSharedPreferences(
                Constants.PREFS_NAME, Context.MODE_PRIVATE);
        // Same rule as in ContactsFragment: only "1", ignoring letter case, disables ads, and the
        // empty default loads them.
        purchaseValue = preferences.getString("purchase_value", "");
        System.out.println("purchase_value>>>" + purchaseValue);

        adContainer = rootView.findViewById(R.id.adViewContainer);


        /**
         * Check if Ad removed
         */
        if (purchaseValue.equalsIgnoreCase("1")) {

            if (adView != null)
                adView.destroy();
            adContainer.removeAllViews();

        } else {

            loadAd();

        }


    }

    // Drops the last 19 characters of the file name
    public String trimFileName(String fileName) {
        // For a 30-character name the end index is 11, so characters 0 to 10 are kept; a name of
        // exactly 19 characters yields an empty string.
        return fileName.substring(0, (fileName.length() - 19));
    }




            /**
             * Inflates the layout without attaching it and stores it in rootView before setupViews
             * looks up views inside it.
             */
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                rootView = inflater.inflate(R.layout.activity_visited_by_you, container, false);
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
