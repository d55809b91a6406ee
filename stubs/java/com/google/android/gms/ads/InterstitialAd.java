// Stand-in for Google Mobile Ads, which no registry here serves: only what AdModel calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad: loads as AdLoad says; show() reports opened, then closed, and uses it up. */
public final class InterstitialAd {
    private String adUnitId = "";
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdLoad.load(adUnitId, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }, listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdLoad.post(new Runnable() {
            @Override
            public void run() {
                // Closed follows opened at once with nothing shown; the SDK's ad closes when the
                // user dismisses it.
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
