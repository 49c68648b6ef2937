package com.mopub.common;

import android.content.Context;

/**
 * Stand-in for the MoPub ad SDK's entry point. There is nothing to set up without an ad server,
 * so initializing reports that it has finished at once.
 */
public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     SdkInitializationListener listener) {
        // Reports at once inside initializeSdk; MoPub reports initialization later.
        listener.onInitializationFinished();
    }
}
