/*
 * Plays the video whose path comes in the "Vplay" extra sent by GVIAdapterV, and offers delete,
 * share and WhatsApp repost actions on that same path. onCreate requests an interstitial that
 * shows once loaded and schedules RequestAdRunnable for 15 seconds later. It then starts playback
 * with a MediaController. Delete goes through a yes/no dialog; on confirmation, deleteVideo
 * removes the file and refresh closes the screen.
 */
package com.syviria.sudani.lite.V;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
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

public class VidPlayer extends AppCompatActivity {

    VideoView myVideoView;

    private InterstitialAd interstitial;
    private void showInterstitial() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vidplayer);
        // Create the interstitial.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(Constant.INTERSTITIAL_AD_PUB_ID);
            interstitial.loadAd(adRequest);
            // Attached after loadAd; when loading finishes the ad is shown at once.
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
        requestNewInterstitial();
        myVideoView = findViewById(R.id.myvideoview);
        // The intent must carry extras with a "Vplay" path, because getViewSrc dereferences
        // getExtras() directly.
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



    private void requestNewInterstitial() {

        // Created on the UI thread in onCreate, so the Handler posts to the main looper and the
        // runnable runs there after 15000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new RequestAdRunnable(), 15000); // delay in milliseconds
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    //delete video
    /**
     * Deletes the file and then closes the screen; a missing path does nothing, and a failed
     * delete only says so.
     */
    public void deleteVideo(String filePath){

        File fdelete = new File(filePath);
        if (fdelete.exists()) {
            if (fdelete.delete()) {
                // The File is passed on so refresh can build the URI for the media scanner
                // broadcast.
                refresh(fdelete);
            } else {
                Toast.makeText(getApplicationContext(), "Could Not Delete !", Toast.LENGTH_SHORT).show();
            }
        }}

    class RequestAdRunnable implements Runnable{
        public void run() {

        }



    }


    /**
     * Finishes with no transition animation and asks the media scanner to rescan the deleted file.
     */
    public void refresh(File deleted){
        Toast.makeText(getApplicationContext(), "Deleted !", Toast.LENGTH_SHORT).show();
        // finish() only marks the activity for closing, so the rest of this method, including the
        // broadcast, still runs.
        overridePendingTransition(0, 0); finish();
        overridePendingTransition(0, 0);
        // A scan request for a path that no longer exists lets the media scanner update its entry
        // for the deleted file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(deleted)));

    }

    /**
     * Sends the file only to the WhatsApp package; a toast says so if that app is not installed.
     */
    private void createWhatsAppIntent(String type, String mediaPath) {
        // Create the new Intent using the 'Send' action.
        Intent share = new Intent(Intent.ACTION_SEND);
        // Set the MIME type
        share.setType(type);
        // Create the URI from the media
        File media = new File(mediaPath);
        Uri uri = Uri.fromFile(media);
        // Add the URI to the Intent.
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Send the Intent to WhatsApp.
        share.setPackage("com.whatsapp");
        try {
            startActivity(share);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "WhatsApp Not Installed !", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareVideo(String video) {
        Uri uri = Uri.parse("file://" + new File(video).getAbsolutePath());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("video/*");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share video"));
    }


    private String getViewSrc(){

        return getIntent().getExtras().getString("Vplay");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.repost, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();



        //noinspection SimplifiableIfStatement


        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.action_delete) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);



            alertDialogBuilder.setMessage("Delete this image?");

            // Confirming rereads the "Vplay" extra inside ConfirmDeleteListener and deletes that
            // file.
            alertDialogBuilder.setPositiveButton("yes", new ConfirmDeleteListener());

            alertDialogBuilder.setNegativeButton("No", new CancelDeleteListener());

            AlertDialog alertDialog = alertDialogBuilder.create();

            alertDialog.show();

        }

        if (id == R.id.action_share) {
            // Share and repost both act on the same extra path that is playing.
            shareVideo(getIntent().getExtras().getString("Vplay"));
        }

        if (id == R.id.action_repost) {
            createWhatsAppIntent("video/*", getIntent().getExtras().getString("Vplay"));
        }




        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner class, so it can call the activity's deleteVideo and getIntent directly.
     */
    class ConfirmDeleteListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            deleteVideo(getIntent().getExtras().getString("Vplay"));
        }
    }

    class CancelDeleteListener implements DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cancelling only closes the dialog and leaves the file and the screen as they are.
            dialog.dismiss();
        }
    }


}
