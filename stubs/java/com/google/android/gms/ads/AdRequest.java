// Stand-in for Google Mobile Ads, which no registry here serves: only what AdModel calls.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in's requests carry nothing. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
