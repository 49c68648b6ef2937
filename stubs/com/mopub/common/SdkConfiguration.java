package com.mopub.common;

/**
 * Stand-in for the MoPub ad SDK's start-up settings: the ad unit id it starts with.
 */
public class SdkConfiguration {

    private final String adUnitId;

    private SdkConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {

        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId);
        }
    }
}
