// Stand-in for the Google Mobile Ads SDK, an ad service that cannot be had here (see README.md).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /** Names a test device; every request of this stand-in is filled with a test ad anyway. */
        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
