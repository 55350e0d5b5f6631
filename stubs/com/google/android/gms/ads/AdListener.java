/*
 * Stand-in for the ads SDK's AdListener (ads are not rebuilt here): no ad ever loads, so neither
 * callback is called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
