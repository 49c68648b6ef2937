/*
 * Acts as the launch screen: it requests contacts and storage permissions, then shows a
 * full-screen ad or moves straight to LoginActivity. onCreate starts the ad SDK, reads the
 * purchase flag and begins loading the interstitial. A grant clears the all_pics preference,
 * reloads the ad and schedules showInterstitial for 10 seconds later. showInterstitial opens the
 * ad only when it is ready and the user has not purchased, otherwise it goes to login, and
 * dismissing the ad also goes to login. A denial closes the screen.
 */
package com.ixsafen.profileviewer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Splash_Screen extends Activity implements PermissionListener {

    private static final String TAG = Splash_Screen.class.getSimpleName();
    private MoPubInterstitial interstitialAd;
    private boolean purchased;
    private SharedPreferences prefs;
    String allPics;
    /**
     * Allows one reload after a failed load.
     */
    int retryCount = 1;
    /** Runs the 10 second step to the ad or login; cancelled in onDestroy. */
    private Timer timer;

    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finish removes the splash, so pressing back from login does not return to it.
        finish();
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        Log.d(TAG, "Denied");
        finish();
    }

    @Override
    public void onPermissionGranted() {
        Log.d(TAG, "Granted");
        allPics = "";
        saveAllPics(allPics);
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so showing the ad is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showInterstitial();
                    }
                });

            }
        }, 10000);

        // Replaces the interstitial started in onCreate with a fresh load; retryCount is not
        // reset.
        loadInterstitial();
    }

    private MoPubInterstitial.InterstitialAdListener interstitialListener = new MoPubInterstitial.InterstitialAdListener() {
        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            Log.e("MoPub", "Loaded");
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            Log.e("MoPub", "onInterstitialFailed " + errorCode.toString());
            if (retryCount > 0)
                loadInterstitial();
            // The first failure sees 1, reloads and drops to 0; a second failure sees 0 and only
            // drops to -1, so loading stops.
            retryCount--;
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            goToLogin();
        }
    };

    public void loadInterstitial() {
        Log.e("MoPub", "requestInterstitial");
        // Destroys the previous ad before replacing it; the listener is attached again to the new
        // instance.
        if (interstitialAd != null)
            interstitialAd.destroy();
        interstitialAd = new MoPubInterstitial(this, getString(R.string.mopub_interstitial_splash));
        interstitialAd.setInterstitialAdListener(interstitialListener);
        interstitialAd.load();
    }

    public void saveAllPics(String getValue) {
        try{
            SharedPreferences prefs = getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("all_pics",getValue);
            System.out.println("all_pics>>>>>>" +getValue);
            // commit writes synchronously; errors are printed, not thrown.
            editor.commit();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Call this to show interstitial.
    public void showInterstitial() {
        Log.e(TAG, "Trying to show interstitial " + interstitialAd.isReady());
        // A purchased user, or an ad not ready when the timer fires, goes straight to login.
        if (interstitialAd != null && interstitialAd.isReady() && !purchased) {
            interstitialAd.show();
        } else {
            goToLogin();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plash);
        // The SDK is initialized with the banner ad unit id from resources.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(getString(R.string.mopub_banner)).build();

        MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                Log.e("MoPub", "init");
            }
        });

        prefs = getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        // Only the exact string "1" counts as purchased.
        purchased = prefs.getString("purchase_value", "").equals("1");

        TedPermission tedPermission = new TedPermission(Splash_Screen.this);
        tedPermission.setPermissionListener(Splash_Screen.this);
        tedPermission.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
        tedPermission.setPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE);

        // The result arrives through onPermissionGranted or onPermissionDenied, which this
        // activity implements.
        tedPermission.check();

        loadInterstitial();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops a pending showInterstitial from running after the activity is
        // gone.
        if (timer != null)
            timer.cancel();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the enter and exit animations to the transition as the splash leaves.
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }
}
