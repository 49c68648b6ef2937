package com.mopub.common;

/**
 * Stand-in for the MoPub ad SDK's start-up callback.
 */
public interface SdkInitializationListener {

    void onInitializationFinished();
}
