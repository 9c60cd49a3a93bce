// Stand-in for the Google Mobile Ads SDK, an ad service that cannot be had here (see README.md).
package com.google.android.gms.ads;

/** Hears what happens to an ad: K() loaded, Q() opened, A() closed, J() left the application. */
public class AdListener {
    public void A() {
    }

    public void J() {
    }

    public void K() {
    }

    public void Q() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
