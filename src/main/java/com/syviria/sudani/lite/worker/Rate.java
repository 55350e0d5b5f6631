/*
 * Sends the user to a store listing through a market: view intent started from the supplied
 * Context, and shows a toast if starting it throws.
 */
package com.syviria.sudani.lite.worker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class Rate {
    private Context context;

    public Rate(Context context) {
        this.context = context;
    }

    public void rateus() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.storyapp.worker"));
            // Required for startActivity when the held context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(context, "Unable to Connect Try Again...",
                    Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }
}
