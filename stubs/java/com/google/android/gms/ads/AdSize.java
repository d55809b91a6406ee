// Stand-in for Google Mobile Ads, which no registry here serves: only what AdModel calls.
package com.google.android.gms.ads;

/** An ad's size in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * The SDK exposes getWidth and getHeight; this has neither.
     */
    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
