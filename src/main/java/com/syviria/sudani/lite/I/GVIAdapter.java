/*
 * Extends the thumbnail grid adapter so that tapping a cell starts a viewer activity, passing the
 * cell's index in the "position" extra. The public constructor picks FSVActivity as the viewer.
 * The protected one lets subclasses such as GVIAdapterN name another activity class. getView
 * builds the cell through the superclass, then attaches a listener that captures that cell's
 * position.
 */
package com.syviria.sudani.lite.I;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.syviria.sudani.lite.V.GVIAdapterV;

import java.util.ArrayList;

/**
 * Image grid adapter: GVIAdapterV's thumbnails, but a tap opens the full-screen viewer at that
 * position.
 */
public class GVIAdapter extends GVIAdapterV {

    /**
     * Kept here so the click listener can start the viewer from this activity.
     */
    private Activity _activity;
    private Class<?> viewer;

    public GVIAdapter(Activity activity, ArrayList<String> filePaths,
                      int imageWidth) {
        this(activity, filePaths, imageWidth, FSVActivity.class);
    }

    protected GVIAdapter(Activity activity, ArrayList<String> filePaths,
                         int imageWidth, Class<?> viewer) {
        super(activity, filePaths, imageWidth);
        this._activity = activity;
        this.viewer = viewer;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new listener is set on every call, recycled convertViews included, so a reused cell
        // never keeps the position of the item it showed before.
        View imageView = super.getView(position, convertView, parent);
        imageView.setOnClickListener(new OnImageClickListener(position));
        return imageView;
    }

    class OnImageClickListener implements View.OnClickListener {

        int _position;

        public OnImageClickListener(int position) {
            this._position = position;
        }

        @Override
        public void onClick(View v) {
            // The "position" key is the only data sent, so the viewer must read that exact key to
            // choose its first page.
            Intent i = new Intent(_activity, viewer);
            i.putExtra("position", _position);
            _activity.startActivity(i);
        }
    }
}
