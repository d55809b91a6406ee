/*
 * Wraps one Google and one Facebook interstitial per activity, plus native and banner loads on
 * request. The caller sets listeners with updateInterstrialAdListener, starts loads with
 * setInterstrialAdRequest, and later calls checkLoadAdAndRequestNew. When an ad shows, the next
 * screen waits for the close, which both networks route through interstrialAdClosed. Otherwise
 * OpenActivityHandler opens the next screen at once. isRequestAd decides from the static
 * adCloseDate whether showing is due at all.
 */
package com.quavetro.nightmode.PhoenixAdModel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quavetro.nightmode.AppPref.AppPrefs;
import com.quavetro.nightmode.R;
import com.quavetro.nightmode.util.Debug;

import java.util.Calendar;
import java.util.Date;

/**
 * Loads and shows the app's Google and Facebook ads with the ids that the keyword config stores
 * in AppPrefs: the interstitial between the splash and the next screen, and the native ad or
 * banner of the settings screen.
 */
public class AdModel {

    /**
     * When the last interstitial closed. Kept for the whole process, so a later splash within the
     * interval shows none.
     */
    public static Date adCloseDate;
    public InterstitialAd mInterstitialAd;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * Read when a native or banner result arrives, not when the request is made, so setting it
     * after the request still takes effect.
     */
    public nativeAdListener nativeAdListener;
    private String TAG = AdModel.class.getSimpleName();
    private AppPrefs appPrefs;
    /**
     * Both stay null until updateInterstrialAdListener; checkLoadAdAndRequestNew's open path calls
     * openActivityHandler, so that call must come first.
     */
    private InterstrialAdListener interstrialAdListener;
    private OpenActivityHandler openActivityHandler;

    public AdModel(Activity activity, AppPrefs appPrefs) {
        this.appPrefs = appPrefs;
        // The unit ids are read from AppPrefs once, here, so ids stored later reach only a new
        // AdModel.
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(appPrefs.getKAdsInterstialApp());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load is only logged; isLoaded stays false, so the next check requests
                // Google again.
                Debug.e(TAG, "Google interstitial failed => " + errorCode);
            }

            @Override
            public void onAdClosed() {
                // Both networks' close events lead to the same listener call.
                interstrialAdClosed();
            }
        });
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(activity, appPrefs.getKFbInterstrialId());
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstrialAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Debug.e(TAG, "Facebook interstitial failed => " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
    }

    public void updateInterstrialAdListener(InterstrialAdListener interstrialAdListener, OpenActivityHandler openActivityHandler) {
        this.interstrialAdListener = interstrialAdListener;
        this.openActivityHandler = openActivityHandler;
    }

    /**
     * Each flag loads only its own network, with a plain request.
     */
    public void setInterstrialAdRequest(boolean isGoogle, boolean isFacebook) {
        if (isGoogle) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        if (isFacebook) {
            fbInterstitialAd.loadAd();
        }
    }

    /**
     * True when no interstitial has closed yet, or KAdsInterstitialShowIntervalInSecond seconds
     * have passed since the last one did.
     */
    public boolean isRequestAd() {
        // With an interval of 300 and the last close 200 s ago, 200000 is below 300000, so false;
        // multiplying by 1000L keeps the product in long arithmetic.
        return adCloseDate == null || Calendar.getInstance().getTimeInMillis() - adCloseDate.getTime()
                >= appPrefs.getKAdsInterstitialShowIntervalInSecond() * 1000L;
    }

    /**
     * With isShow, shows the loaded interstitial (Facebook's first when KIsFbPriority is set);
     * its close reaches the InterstrialAdListener. Otherwise, or with none loaded, requests new
     * ones and opens the next screen at once.
     */
    public void checkLoadAdAndRequestNew(boolean isShow) {
        boolean isGoogleLoaded = mInterstitialAd.isLoaded();
        boolean isFacebookLoaded = fbInterstitialAd.isAdLoaded();
        // Facebook shows when it is loaded and either preferred or Google is not loaded; with both
        // loaded and no priority, Google shows.
        if (isShow && isFacebookLoaded && (appPrefs.getKIsFbPriority() || !isGoogleLoaded)) {
            fbInterstitialAd.show();
        } else if (isShow && isGoogleLoaded) {
            mInterstitialAd.show();
        } else {
            // Reloads only the networks without a loaded ad, so a ready one is kept; with isShow
            // false and both loaded, nothing is requested.
            setInterstrialAdRequest(!isGoogleLoaded, !isFacebookLoaded);
            // The only path that opens the next screen directly, without waiting for a close.
            openActivityHandler.openActivity();
        }
    }

    /**
     * Loads a Google native ad with KAdsGoogleNative, shows it in the given layout inside frame,
     * and reports to nativeAdListener, which the caller sets after this call.
     */
    public void setNativeAdvancedAdRequest(final Context context, final int layout, final FrameLayout frame, final String type) {
        AdLoader adLoader = new AdLoader.Builder(context, appPrefs.getKAdsGoogleNative())
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Inflated with frame for its layout params but not attached, then swapped
                        // in for whatever frame held; the layout must hold a TextView with id
                        // ad_headline.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(layout, frame, false);
                        ((TextView) adView.findViewById(R.id.ad_headline)).setText(unifiedNativeAd.getHeadline());
                        adView.setNativeAd(unifiedNativeAd);
                        frame.removeAllViews();
                        frame.addView(adView);
                        if (nativeAdListener != null) {
                            nativeAdListener.onNativeAdLoaded(unifiedNativeAd, type);
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (nativeAdListener != null) {
                            // The numeric error code is passed on as a string.
                            nativeAdListener.onNativeAdFailedToLoad("" + errorCode);
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads a Google banner with KAdsBottomBanner into frame and reports the load to
     * nativeAdListener.
     */
    public void setBannerAdRequest(Context context, FrameLayout frame) {
        // A new AdView on each call replaces frame's content before it loads.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(appPrefs.getKAdsBottomBanner());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (nativeAdListener != null) {
                    nativeAdListener.onBannerAdLoaded();
                }
            }
        });
        frame.removeAllViews();
        frame.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing while no listener is set.
     */
    private void interstrialAdClosed() {
        if (interstrialAdListener != null) {
            interstrialAdListener.onInterstrialAdClosed();
        }
    }
}
