// Stand-in for Google Mobile Ads, which no registry here serves: only what AdModel calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: once loaded, a plain grey box of its size with the word "Ad". */
public final class AdView extends TextView {
    /**
     * Defaults to a banner here; the SDK throws from loadAd unless the size was set.
     */
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId = "";
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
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
                setText("Ad");
                setBackgroundColor(Color.LTGRAY);
                setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }, listener);
    }
}
