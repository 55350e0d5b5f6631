/*
 * Backs a full-screen swipe pager of image files. Each page inflates a layout, decodes the file at
 * its list index into a bitmap, and wires repost, share and delete buttons to listeners that keep
 * only the page index. Those listeners read the path from the shared list when tapped, so the list
 * must still match the pages on screen. Delete goes through a yes/no dialog; deleteImage then
 * removes the file, and refresh restarts the host activity with its own intent and asks the media
 * scanner to rescan the path.
 */
package com.syviria.sudani.lite.I;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.syviria.sudani.lite.R;

import java.io.File;
import java.util.ArrayList;

public class FSIAdapter extends PagerAdapter {
    private Activity _activity;
    /**
     * Paths in page order. The reference passed in is stored as is, so the page count and lookups
     * follow any change made to that list.
     */
    private ArrayList<String> _imagePaths;
    private LayoutInflater inflater;
    private Context context;

// constructor
    public FSIAdapter(Activity activity,
                    ArrayList<String> imagePaths) {
        this._activity = activity;
        this._imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return this._imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the inflated view that instantiateItem returns, so a view
        // belongs to a page only when it is that same object.
        return view == object;
    }




    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) _activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so the layout gets the container's layout params without being
        // attached; the addView call further down attaches it exactly once.
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);

        TIView imgDisplay;
        Button repost, share, delete;

        imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        share = viewLayout.findViewById(R.id.share);
        delete = viewLayout.findViewById(R.id.delete);
        repost = viewLayout.findViewById(R.id.repost);

        // ARGB_8888 uses 4 bytes per pixel and the file is decoded at full size, so a 3000x4000
        // photo needs about 48 MB; decodeFile returns null when the file cannot be decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(_imagePaths.get(position),
                options);





        imgDisplay.setImageBitmap(bitmap);
       // Each listener keeps this page's index rather than the path, and the path is fetched from
       // the list at click time.
       repost.setOnClickListener(new RepostClickListener(position));
        share.setOnClickListener(new ShareClickListener(position));
        delete.setOnClickListener(new DeleteClickListener(position));

        container.addView(viewLayout);
        return viewLayout;
    }


    public void shareImage(String imagePath) {
        Uri uri = Uri.parse("file://"+ new File(imagePath).getAbsolutePath());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        _activity.startActivity(Intent.createChooser(shareIntent, "Share image"));
    }

    /**
     * Sends the image straight to the WhatsApp package; a toast says so if that app is not
     * installed.
     */
    private void createWhatsAppIntent(String type, String mediaPath){

        // setPackage limits resolution to that one package, so when no activity there accepts the
        // intent, startActivity throws ActivityNotFoundException and the catch below shows the
        // toast.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(type);
        File media = new File(mediaPath);
        Uri uri = Uri.fromFile(media);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setPackage("com.whatsapp");
        try {
            _activity.startActivity(share);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(_activity, "WhatsApp Not Installed !", Toast.LENGTH_SHORT).show();
        }
    }

/**
 * Nothing happens when the file is already gone, so no toast and no restart; a failed delete only
 * says so.
 */
public void deleteImage(String imagePath){
    File fdelete = new File(imagePath);
    if (fdelete.exists()) {
        if (fdelete.delete()) {
            // refresh and notifyDataSetChanged run only after a successful delete; the path list
            // itself is not edited here.
            refresh(fdelete);
            notifyDataSetChanged();
        } else {
            Toast.makeText(_activity, "Could Not Delete !", Toast.LENGTH_SHORT).show();
        }
    }
}



    /**
     * Reloads the screen by finishing the host activity and starting it again with the same
     * intent, so extras such as the selected position are reused. overridePendingTransition(0, 0)
     * around both calls and FLAG_ACTIVITY_NO_ANIMATION keep the reload from animating.
     */
    public void refresh(File deleted){
        Toast.makeText(_activity, "Deleted !", Toast.LENGTH_SHORT).show();
        Intent intent = _activity.getIntent();
        _activity.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        _activity.finish();
        _activity.overridePendingTransition(0, 0);
        _activity.startActivity(intent);
        // The broadcast is sent after finish, using the activity context, to rescan the deleted
        // file so the gallery drops it.
        _activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(deleted)));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast means the fullscreen layout's root must be a RelativeLayout, or a
        // ClassCastException is thrown.
        container.removeView((RelativeLayout) object);

    }

    class ShareClickListener implements View.OnClickListener{
final int position;

        ShareClickListener(int p) {
            this.position = p;
        }

        @Override
        public void onClick(View view) {
            shareImage(_imagePaths.get(position));
        }
    }

    class RepostClickListener implements View.OnClickListener{
        final int position;

        RepostClickListener(int p) {
            this.position = p;
        }

        @Override
        public void onClick(View view) {
            final String mediaPath = _imagePaths.get(position);
            createWhatsAppIntent("image/*", mediaPath);
        }
    }

/**
 * Asks for confirmation before deleting. The nested dialog listeners read this listener's position
 * field, so confirming deletes the path at that index as the list stands when yes is pressed.
 */
class DeleteClickListener implements View.OnClickListener {
        final int position;
    DeleteClickListener(int p) {
        this.position = p;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_activity);
        alertDialogBuilder.setMessage("Delete this image?");
        alertDialogBuilder.setPositiveButton("yes",new ConfirmDeleteListener());
        alertDialogBuilder.setNegativeButton("No", new CancelDeleteListener());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    class ConfirmDeleteListener implements DialogInterface.OnClickListener {


        @Override
        public void onClick(DialogInterface dialog, int which) {
            deleteImage(_imagePaths.get(position));

        }
    }

    class CancelDeleteListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

}
}
