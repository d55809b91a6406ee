// Stand-in for Google Mobile Ads, which no registry here serves: the load that its ads share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Loads as the stand-in's ads do: with an ad unit id set the load succeeds, with an empty one it
 * fails with ERROR_CODE_INVALID_REQUEST. The outcome is posted to the main looper, never given
 * inline, so a listener set after the request still hears it.
 */
final class AdLoad {

    private AdLoad() {
    }

    static void load(String adUnitId, final Runnable loaded, final AdListener listener) {
        final boolean ok = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    loaded.run();
                } else if (listener != null) {
                    listener.onAdFailedToLoad(AdListener.ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
