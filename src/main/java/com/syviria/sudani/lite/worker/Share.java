/*
 * Opens a system chooser that offers a fixed plain-text subject and message to any app handling
 * ACTION_SEND, started from the caller's Context.
 */
package com.syviria.sudani.lite.worker;

import android.content.Context;
import android.content.Intent;

public class Share {
    private Context context;

    public Share(Context context) {
        this.context = context;
    }

    public void share() {
        String shareSub = "Storystatus - Whatsapp Images & Videos Downloader";
        // The body begins with a newline and puts the store link on its own final line.
        String shareBody = "\nStorystatus - Save & Repost whatsapp status images and videos easily with this android app" +
                "\n" +
                "https://play.google.com/store/apps/details?id=com.example.storyapp.lite";

        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // Needed, here and on the chooser, when the held context is not an Activity.
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // text/plain limits the chooser to apps that accept plain text extras.
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            context.startActivity(Intent.createChooser(sharingIntent, "Share Via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ex) {

        }
    }

}
