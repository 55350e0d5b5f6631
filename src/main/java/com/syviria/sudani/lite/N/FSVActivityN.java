/*
 * Hosts the full-screen status pager. It requests an interstitial ad shown as soon as it loads,
 * then fills the pagerN ViewPager with the paths from UtilsN through FSIAdapterN and opens on the
 * page given by the position extra, or page 0 if absent. The extra is an index into that list, so
 * it must come from a screen listing the same paths in the same order.
 */
package com.syviria.sudani.lite.N;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.syviria.sudani.lite.Constant;
import com.syviria.sudani.lite.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FSVActivityN extends AppCompatActivity {
    private UtilsN utils;
    private FSIAdapterN adapter;
    private ViewPager viewPager;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view_new);
        // Failures while building or loading the ad are caught and dropped, so the pager is still
        // set up.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();


            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(Constant.INTERSTITIAL_AD_PUB_ID);
            interstitial.loadAd(adRequest);


            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }
            });
        }catch (Exception e){}
        viewPager = findViewById(R.id.pagerN);
        // getSupportActionBar is null without an action-bar theme, and this call would then throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        utils = new UtilsN(getApplicationContext());

        // get intent data
        Intent i = getIntent();

        // Selected image position
        int position = i.getIntExtra("position", 0);

        // Sending images to adapter class
        adapter = new FSIAdapterN(FSVActivityN.this, utils.getFilePaths());

        viewPager.setAdapter(adapter);

        // displaying selected image first
        viewPager.setCurrentItem(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home finishes the activity and returns to the launching screen; super still handles the
        // item afterwards.
        if (item.getItemId() == android.R.id.home){
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

}
