package com.mopub.mobileads;

/**
 * Stand-in for the MoPub ad SDK's reasons a load fails.
 */
public enum MoPubErrorCode {
    /**
     * MoPub defines many more codes.
     */
    NO_FILL
}
