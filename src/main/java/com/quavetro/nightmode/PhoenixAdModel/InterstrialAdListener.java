/*
 * Single-method callback invoked through onInterstrialAdClosed.
 */
package com.quavetro.nightmode.PhoenixAdModel;

public interface InterstrialAdListener {
    void onInterstrialAdClosed();
}
