// Stand-in for Facebook Audience Network, which no registry here serves: only what AdModel calls.
package com.facebook.ads;

/** Told of an interstitial's load, failure, display and dismissal, always on the main looper. */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    /**
     * Lacks onAdClicked and onLoggingImpression, which the Audience Network's listener has.
     */
    void onAdLoaded(Ad ad);
}
