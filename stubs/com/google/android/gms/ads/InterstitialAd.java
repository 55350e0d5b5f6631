/*
 * Stand-in for the ads SDK's InterstitialAd (ads are not rebuilt here): nothing ever loads, so
 * isLoaded() stays false and show() does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        // Always false here, unlike the SDK once an ad loads.
        return false;
    }

    public void show() {
    }
}
