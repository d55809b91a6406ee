/*
 * Callbacks that deliver one UnifiedNativeAd or a list of them with a string, a banner-loaded
 * signal, or an error message.
 */
package com.quavetro.nightmode.PhoenixAdModel;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

public interface nativeAdListener
{
    void onNativeAdLoaded(UnifiedNativeAd nativeAd, String mob_banner);
    void onNativeAdsLoaded(List<UnifiedNativeAd> adlist, String mob_banner);
    void onBannerAdLoaded();
    void onNativeAdFailedToLoad(String error);
}
