/*
 * Feeds a GridView one center-cropped thumbnail per file path, loaded with Glide from the local
 * file, and opens VidPlayer with that path when a cell is tapped. The adapter keeps a reference to
 * the caller's list object rather than a copy. VFragment can therefore clear and refill that list
 * and call notifyDataSetChanged to show new paths.
 */
package com.syviria.sudani.lite.V;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;

public class GVIAdapterV extends BaseAdapter {
    private Activity _activity;
    /**
     * The initial empty list is replaced by the caller's list in the constructor.
     */
    private ArrayList<String> _filePaths = new ArrayList<String>();
    private int imageWidth;
    private Context _context;

    private Adapter adapter;
    private UtilsV utils;

    public GVIAdapterV(Activity activity, ArrayList<String> filePaths,
                       int imageWidth) {
        this._activity = activity;
        this._filePaths = filePaths;
        this.imageWidth = imageWidth;
    }


    @Override
    public int getCount() {
        return this._filePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return this._filePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Items have no stable ids, so the position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Recycled views are cast straight to ImageView because this adapter only ever creates
        // ImageViews.
        if (convertView == null) {
            imageView = new ImageView(_activity);
        }
        else {
            imageView = (ImageView) convertView;
        }

        String filePath = _filePaths.get(position);
        // Glide loads the file into a 300x300 center-cropped image and caches that transformed
        // result on disk (RESULT strategy).
        Glide.with(_activity)
                .load(Uri.fromFile(new File(filePath)))
                .override(300, 300)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);

        // image view click listener
        imageView.setAdjustViewBounds(true);
        // A new listener is bound on every call, so a recycled view always opens the path for its
        // current position.
        imageView.setOnClickListener(new GVIAdapterV.OnImageClickListener(position));
        Log.e("Video: File name", filePath);
        return imageView;

    }




    /**
     * As an inner class it reads the outer _activity and _filePaths, so the position is looked up
     * in the list at click time, not bind time.
     */
    class OnImageClickListener implements View.OnClickListener {

        int _position;

        // constructor
        public OnImageClickListener(int position) {
            this._position = position;


        }

        @Override
        public void onClick(View v) {

            Intent i = new Intent(_activity, VidPlayer.class);

            // The "Vplay" key must match the one VidPlayer reads in getViewSrc.
            i.putExtra("Vplay", _filePaths.get(_position));
            _activity.startActivity(i);


        }

    }
}
