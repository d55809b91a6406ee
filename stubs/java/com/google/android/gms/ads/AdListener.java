// Stand-in for Google Mobile Ads, which no registry here serves: only what AdModel calls.
package com.google.android.gms.ads;

/** Told of an ad's load, failure, opening and closing, always on the main looper. */
public abstract class AdListener {
    /**
     * In the SDK this constant is on AdRequest.
     */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
