// Stand-in for Google Mobile Ads, which no registry here serves: only what AdModel calls.
package com.google.android.gms.ads.formats;

/** A loaded native ad; the stand-in's has a headline only. */
public class UnifiedNativeAd {
    private final String headline;

    /**
     * Built directly here; the SDK's UnifiedNativeAd is abstract.
     */
    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
