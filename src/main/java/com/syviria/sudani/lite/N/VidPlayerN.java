/*
 * Plays the video whose path arrives in the intent extra "Vplay" and lets the user copy that file
 * into a StoryStatus/media folder on external storage. onCreate first requests an interstitial ad
 * that shows itself once loaded, then points the VideoView at the extra's path, starts playback
 * and attaches a MediaController. The download menu action reads the same extra and hands it to
 * downN, which copies the file unless a file with that name is already in the folder.
 */
package com.syviria.sudani.lite.N;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.syviria.sudani.lite.Constant;
import com.syviria.sudani.lite.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class VidPlayerN extends AppCompatActivity {

    VideoView myVideoView;

    /**
     * Assigned in onCreate; the ad listener reads it back when loading finishes.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vidplayer_new);
        // Create the interstitial.
        try {
            // Ad setup sits in a try block that catches and ignores any exception, so the video
            // setup after it still runs.
            AdRequest adRequest  = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(Constant.INTERSTITIAL_AD_PUB_ID);
            interstitial.loadAd(adRequest);

        // The listener is attached after loadAd is called; onAdLoaded shows the ad as soon as
        // loading finishes, with isLoaded guarding the show call.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {

                    interstitial.show();

                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        });
        } catch (Exception e) {

        }



        //video back button

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        myVideoView = findViewById(R.id.newvideoview);
        // The starting intent must carry extras holding a "Vplay" path, because getViewSrc
        // dereferences getExtras() directly.
        myVideoView.setVideoPath(getViewSrc());
        myVideoView.requestFocus();
        myVideoView.start();
        setMediaController();
        recordvideoview();


    }

    private void recordvideoview() {
    }


    private void setMediaController() {
        myVideoView.setMediaController(new MediaController(this));
    }




    /**
     * The destination name is the text after the last "/", so "/a/b/clip.mp4" becomes
     * ".../StoryStatus/media/clip.mp4". A path with no "/" gives lastIndexOf -1, which keeps the
     * whole string. The existence check compares names only, so a different file with the same
     * name counts as already saved.
     */
    public void downN(String src) {
        File source = new File(src);
        Log.d("source",source.toString());
        String filename = src.substring(src.lastIndexOf("/") + 1);
        Log.d("Filename", filename);

        File dest = new File(Environment.getExternalStorageDirectory()
                + "/StoryStatus/media/"+filename);
        if (dest.exists()){
            Toast.makeText(getApplicationContext(), "Status Already Saved !", Toast.LENGTH_LONG).show();
        }else{
            try {
                // Commons IO creates the destination's parent directory if it is missing; an
                // IOException shows a toast and prints the stack trace.
                FileUtils.copyFile(source, dest);
                Toast.makeText(getApplicationContext(), "Video Status Saved",Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Status Not Saved !", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }



    }

    private String getViewSrc(){

        return getIntent().getExtras().getString("Vplay");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
//noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }

        // Reads the same "Vplay" extra that playback used, so the file saved is the one being
        // shown.
        if (id == R.id.action_download) {
            String down = getIntent().getExtras().getString("Vplay");
            Log.d("Source Path",down);
            downN(down);
        }

        return super.onOptionsItemSelected(item);


    }



}
