package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the MoPub ad SDK's full-screen ad. No ad server is reachable, so every load answers
 * "no fill" later on the main thread, never from inside load(), and no ad is ever ready to show.
 * A destroyed interstitial does not report.
 */
public class MoPubInterstitial {

    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean destroyed;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        // The ad unit id is kept but never used to request; MoPub requests ads for it.
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onInterstitialFailed(MoPubInterstitial.this, MoPubErrorCode.NO_FILL);
                }
            }
        });
    }

    /**
     * False while no ad is loaded, which here is always.
     */
    public boolean isReady() {
        return false;
    }

    /**
     * Shows nothing and answers false, as no ad is ever loaded.
     */
    public boolean show() {
        return false;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface InterstitialAdListener {

        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
