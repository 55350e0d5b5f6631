/*
 * Fills a grid with thumbnails of the files in the given path list. Each cell is an ImageView that
 * Glide loads from its file, and tapping a cell starts VidPlayerN with that file's path in the
 * Vplay extra. Item ids are simply the positions.
 */
package com.syviria.sudani.lite.N;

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

import com.syviria.sudani.lite.V.UtilsV;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;

public class GVIAdapterNV extends BaseAdapter {

    private Activity _activity;
    private ArrayList<String> _filePaths = new ArrayList<String>();
    private int imageWidth;
    private Context _context;
    private UtilsV utils;
    private Adapter adapter;

    public GVIAdapterNV(Activity activity, ArrayList<String> filePaths,
                      int imageWidth) {
        this._activity = activity;
        // The list reference is kept as given, so a caller's later changes to it show up after
        // notifyDataSetChanged.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView imageView;
        // A non-null convertView is a cell this method returned earlier, so the cast to ImageView
        // holds; otherwise a new cell is made.
        if (convertView == null) {
            imageView = new ImageView(_activity);
        } else {
            imageView = (ImageView) convertView;

        }


        String filePath = this._filePaths.get(position);

        // Glide loads off the main thread. override(300, 300) with centerCrop scales and crops
        // each file to a 300x300 square, and RESULT caches that cropped result on disk, so
        // revisiting a cell reads the small cached copy.
        Glide
                .with(_activity)
                .load(Uri.fromFile(new File(filePath)))
                .override(300, 300) // resizes the image to these dimensions (in pixel)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
        imageView.setAdjustViewBounds(true);


        // A fresh listener is set on every bind, so a recycled cell opens the file for its new
        // position, not its old one.
        imageView.setOnClickListener(new OnImageClickListener(position));

        Log.e("Video: File name",filePath);

        return imageView;
    }

    class OnImageClickListener implements View.OnClickListener {

        int _position;

        // constructor
        public OnImageClickListener(int position) {
            this._position = position;
        }

        @Override
        public void onClick(View v) {

            Intent i = new Intent(_activity, VidPlayerN.class);
            // passing the video path
            i.putExtra("Vplay", _filePaths.get(_position));
            _activity.startActivity(i);
        }
    }
}
