// Stand-in for the Google Mobile Ads SDK, an ad service that cannot be had here (see README.md).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Fills every load with a test native ad, on the main looper after the call returns. */
public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Ignores the request and always delivers the test ad, whereas the SDK's loader fetches over
     * the network and can call onAdFailedToLoad instead.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                builder.nativeAdListener.onUnifiedNativeAdLoaded(new TestAd());
                builder.adListener.onAdLoaded();
            }
        });
    }

    /** The blank test ad: a headline and no other asset, no video. */
    private static class TestAd extends UnifiedNativeAd {
        public void destroy() {
        }

        public String getAdvertiser() {
            return null;
        }

        public String getBody() {
            return null;
        }

        public String getCallToAction() {
            return null;
        }

        public String getHeadline() {
            return "Test Ad";
        }

        public Image getIcon() {
            return null;
        }

        public String getPrice() {
            return null;
        }

        public Double getStarRating() {
            return null;
        }

        public String getStore() {
            return null;
        }

        public VideoController getVideoController() {
            return new VideoController(false);
        }
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener = new AdListener();

        /**
         * Ignores the context and the ad unit id, which the SDK uses to decide what to load.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
