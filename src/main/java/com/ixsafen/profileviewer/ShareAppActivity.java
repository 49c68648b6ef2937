/*
 * Lets the user share a referral link to the app and counts down two share quotas. Each button
 * sets its own request flag and calls shareApp, which tries WhatsApp first and falls back to the
 * system chooser under the same request code. onActivityResult decrements the flagged count on
 * RESULT_OK and clears both flags on any result under that code, and onBackPressed reports success
 * to the caller once either count reaches zero. A banner ad loads unless the stored purchase value
 * is "1".
 */
package com.ixsafen.profileviewer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class ShareAppActivity extends BaseActivity {

    /**
     * Counts live only in fields, so they start again at 3 and 5 each time the activity is
     * created; further successes can push them below zero, which onBackPressed still treats as
     * reached.
     */
    int groupRemaining = 3;
    private static final String logTag = ShareAppActivity.class.getSimpleName();
    int personRemaining = 5;
    TextView groupCountView;
    TextView personCountView;
    ButtonRectangle shareGroupButton;
    ButtonRectangle sharePersonButton;
    private MoPubView bannerAd;
    String purchaseValue;
    private LinearLayout adContainer;
    boolean groupShareRequested = false;
    boolean personShareRequested = false;
    /**
     * Tags the share launches so onActivityResult can pick out their results.
     */
    int shareRequestCode = 1205;

    private void loadBannerAd() {
        bannerAd.setAdUnitId(getString(R.string.mopub_banner));
        // Every listener callback only logs.
        bannerAd.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                Log.e("MoPub", "onBannerLoaded");
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                Log.e("MoPub", "void onBannerFailed " + errorCode.toString());
            }

            @Override
            public void onBannerClicked(MoPubView banner) {
                Log.e("MoPub", "onBannerClicked");
            }

            @Override
            public void onBannerExpanded(MoPubView banner) {
                Log.e("MoPub", "onBannerExpanded");
            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {
                Log.e("MoPub", "onBannerCollapsed");
            }
        });
        bannerAd.loadAd();
    }

    public void shareApp() {
        Intent waIntent = new Intent(Intent.ACTION_SEND);
        // The referral link carries the signed-in Firebase user's uid as its referrer parameter.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        String referrer = "https://play.google.com/store/apps/details?id=com.ixsafen.profileviewer&referrer=" + uid;
        String shareText = "I track my Profile Visitors using this app, You can too! Download the app: " + referrer;
        waIntent.setType("text/plain");
        // Pinning the package makes startActivityForResult throw ActivityNotFoundException when
        // WhatsApp is absent, which selects the chooser fallback below.
        waIntent.setPackage("com.whatsapp");
        waIntent.putExtra(Intent.EXTRA_SUBJECT,"Profile Viewer");
        waIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        try {
            startActivityForResult(waIntent, shareRequestCode);
        } catch (android.content.ActivityNotFoundException ex) {
            Intent simpleShareIntent = new Intent(android.content.Intent.ACTION_SEND);
            simpleShareIntent.setType("text/plain");
            simpleShareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Profile Viewer");
            simpleShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            // The chooser keeps the same request code, so its result is counted the same way.
            startActivityForResult(Intent.createChooser(simpleShareIntent , "Share using...."), shareRequestCode);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == shareRequestCode) {
            if (resultCode == RESULT_OK) {
                Log.d(logTag, "SuccessShare");
                // Group takes precedence if both flags are set; three successful group shares take
                // groupRemaining from 3 to 0.
                if (groupShareRequested) {
                    groupRemaining--;
                    groupCountView.setText(String.valueOf(groupRemaining));
                } else if (personShareRequested) {
                    personRemaining--;
                    personCountView.setText(String.valueOf(personRemaining));
                }
                groupShareRequested = false;
                personShareRequested = false;
            } else {
                Log.d(logTag, "FailedToShare");
                // Clearing on failure too means a later share is credited only to the button
                // pressed for it.
                groupShareRequested = false;
                personShareRequested = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When either count has reached zero, this returns RESULT_OK with a "Results" data Uri.
        // Otherwise the activity closes with no result set.
        if (groupRemaining <= 0 || personRemaining <= 0) {
            Intent i = new Intent();
            Uri myUri = Uri.parse("Results");
            i.setData(myUri);
            setResult(RESULT_OK, i);
            finish();
        } else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_app);
        groupCountView = findViewById(R.id.textViewgrpCount);
        personCountView = findViewById(R.id.textViewPrsnCount);
        shareGroupButton = findViewById(R.id.shareNowGrp);
        sharePersonButton = findViewById(R.id.shareNowPerson);
        bannerAd = findViewById(R.id.moPubBanner);

        // Setting the flag before shareApp is what tells onActivityResult which count to
        // decrement.
        shareGroupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                groupShareRequested = true;
                shareApp();
            }
        });
        sharePersonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personShareRequested = true;
                shareApp();
            }
        });

        adContainer = findViewById(R.id.adViewContainer);
        SharedPreferences prefs = getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        // Only a value equal to "1", ignoring case, counts as purchased; a missing key reads as
        // empty.
        purchaseValue = prefs.getString("purchase_value","");
        System.out.println("purchase_value>>>"+purchaseValue);
        if (purchaseValue.equalsIgnoreCase("1")) {
            if (bannerAd != null) {
                // Purchased users get no ad: the banner is destroyed and its container emptied.
                bannerAd.destroy();
            }
            adContainer.removeAllViews();
        }else {
            loadBannerAd();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources when the activity ends.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }


}
