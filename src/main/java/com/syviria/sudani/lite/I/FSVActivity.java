/*
 * Hosts the full-screen image pager. It requests an interstitial ad that is shown as soon as it
 * loads, then fills a ViewPager with the paths from Utils and opens on the page whose index
 * arrived in the position extra, defaulting to 0. That index points at the tapped image only if
 * the launching screen listed the same paths in the same order.
 */
package com.syviria.sudani.lite.I;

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

public class FSVActivity extends AppCompatActivity {
    private Utils utils;
    private FSIAdapter adapter;
    private ViewPager viewPager;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view);
        // Any exception while setting up the ad is caught and ignored, so the pager setup below
        // still runs.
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
        viewPager = findViewById(R.id.pager);
        // Requires a theme with an action bar, since getSupportActionBar returns null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        utils = new Utils(getApplicationContext());

        // get intent data
        Intent i = getIntent();

        // Selected image position
        int position = i.getIntExtra("position", 0);

        // Sending images to adapter class
        adapter = new FSIAdapter(FSVActivity.this, utils.getFilePaths());

        viewPager.setAdapter(adapter);

        // displaying selected image first
        viewPager.setCurrentItem(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes this activity and returns to whatever launched it; the item is
        // still passed to super afterwards.
        if (item.getItemId() == android.R.id.home){
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

}
