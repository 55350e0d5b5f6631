package com.syviria.sudani.lite;

/**
 * App-wide ad settings shared by the viewers and players.
 */
public class Constant {

    // Interstitial ad unit loaded by FSVActivity, FSVActivityN, VidPlayer and VidPlayerN.
    public static final String INTERSTITIAL_AD_PUB_ID = "ca-app-pub-3940256099942544/1033173712";

}
