/*
 * Lists contact names in a vertical RecyclerView and shows a MoPub banner unless a stored purchase
 * flag turns ads off. onCreateView inflates the layout and then calls initViews. initViews fills
 * the adapter with names from Constants and reads "purchase_value" from the app's private
 * preferences. The value "1" destroys the banner and empties its container; any other value loads
 * the banner. onDestroyView destroys the banner again when the view goes away.
 */
package com.ixsafen.profileviewer.visits;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsafen.profileviewer.Constants;
import com.ixsafen.profileviewer.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class ProfileVisitsFragment extends Fragment {
    View rootView;
    RecyclerView recyclerView;
    ContactNameAdapter adapter;
    private String purchaseValue;
    private LinearLayout adContainer;
    private MoPubView bannerView;

    /**
     * The ad unit id comes from a string resource. Every listener callback only logs, so a failed
     * load simply leaves the banner empty.
     */
    private void loadBannerAd() {
        bannerView.setAdUnitId(getString(R.string.mopub_banner));
        bannerView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
                Log.e("MoPub", "onBannerLoaded");
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode errorCode) {
                Log.e("MoPub", "void onBannerFailed " + errorCode.toString());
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
        bannerView.loadAd();
    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.recycleViewVisitedByU);
        adapter = new ContactNameAdapter(getContext());
        // The banner is looked up before the purchase check, so both branches below can use it.
        bannerView = rootView.findViewById(R.id.moPubBanner);
        adapter.setNames(new Constants(getContext()).getContactNames());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Check for ads
        SharedPreferences sharedPref = getContext().getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        // If the key was never saved, the value is "", which counts as not purchased and loads
        // ads.
        purchaseValue = sharedPref.getString("purchase_value","");
        System.out.println("purchase_value>>>"+purchaseValue);
        adContainer = rootView.findViewById(R.id.adViewContainer);
        // Only "1", in any case, turns ads off. For example, "0" or "" both reach loadBannerAd.
        if (purchaseValue.equalsIgnoreCase("1")){
            if (bannerView!=null){
                bannerView.destroy();
            }
            // Removing the container's children takes the banner view off screen as well.
            adContainer.removeAllViews();
        } else {
            loadBannerAd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_contacts, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a layout without a moPubBanner view. This call also runs when
        // initViews has already destroyed the banner.
        if (bannerView!=null){
            bannerView.destroy();
        }
        super.onDestroyView();
    }
}
