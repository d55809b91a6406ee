/*
 * Preference row that hosts an ad inside its own layout. Each bind looks up the container views,
 * reads the stored ad settings and asks the shared SplashActivity.adModel for a native or a banner
 * ad, registering this row as the listener. The callbacks use the views found in onBindView, so
 * they depend on a bind having happened first. A successful load reveals the wrapper layout, and a
 * failed native load is retried once.
 */
package com.quavetro.nightmode.preference

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quavetro.nightmode.AppPref.AppPrefs
import com.quavetro.nightmode.PhoenixAdModel.nativeAdListener
import com.quavetro.nightmode.R
import com.quavetro.nightmode.SplashActivity
import com.google.android.gms.ads.formats.UnifiedNativeAd

class AdsPreference(ctx: Context, attrs: AttributeSet) : Preference(ctx, attrs),nativeAdListener {
    /**
     * Cleared after the first retry, so later native failures are ignored.
     */
    private var isNativeReload:Boolean=true
    private lateinit var appPrefs: AppPrefs
    private lateinit var fraBanner: FrameLayout
    private var customShown = false
    private lateinit var llBanner: LinearLayout


    init {
        layoutResource = R.layout.preference_ads
    }

    override fun onNativeAdLoaded(nativeAd: UnifiedNativeAd?, type: String?) {
        llBanner.visibility = View.VISIBLE
    }

    override fun onNativeAdFailedToLoad(type: String?) {
        // Retry the native request only once
        if (isNativeReload) {
            SplashActivity.adModel.setNativeAdvancedAdRequest(context, R.layout.native_ad_layout, fraBanner, "native_medium")
            // The listener lives on the shared adModel, so each assignment replaces the one set
            // before it.
            SplashActivity.adModel.nativeAdListener = this
            isNativeReload = false
        }
    }

    override fun onNativeAdsLoaded(mNativeAds: List<UnifiedNativeAd>?, type: String?) {
        TODO("not implemented")
    }

    override fun onBannerAdLoaded() {
        llBanner.visibility = View.VISIBLE
    }

    override fun onBindView(view: View) {
        super.onBindView(view)

        // Settings and views are fetched again on every bind, so a rebind issues a fresh ad
        // request.
        appPrefs = AppPrefs(context)
        llBanner = view.findViewById(R.id.llNativeBanner)
        fraBanner = view.findViewById(R.id.frame_native_banner)
        setBannerNativeMediumRequest()
    }

    private fun setBannerNativeMediumRequest() {
        // With no native setting stored, the row falls back to a banner, or requests nothing if
        // the banner setting is empty too.
        if (appPrefs.kAdsGoogleNative.equals("",true) && appPrefs.kAdsGoogleNative.length == 0) {
            if (appPrefs.kAdsBottomBanner.isEmpty())
                return

            SplashActivity.adModel.setBannerAdRequest(context, fraBanner)
            SplashActivity.adModel.nativeAdListener = this
        }  else {
            SplashActivity.adModel.setNativeAdvancedAdRequest(context, R.layout.native_ad_layout, fraBanner, "native_medium")
            SplashActivity.adModel.nativeAdListener = this
        }
    }
}
