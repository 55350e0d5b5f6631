/*
 * Shows stored images in a two-column grid. onCreateView sizes the columns from the screen width,
 * loads the paths from Utils and hands that list to GVIAdapter. onResume clears and refills that
 * same list object instead of replacing it, then notifies the adapter so the grid redraws.
 */
package com.syviria.sudani.lite.I;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.syviria.sudani.lite.R;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class IFragment extends Fragment {


    private Utils utils;
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private GVIAdapter adapter;
    private GridView gridView;
    private int columnWidth;
    private InterstitialAd interstitial;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_i, container, false);
        gridView = rootView.findViewById(R.id.grid_view);

        // Utils must exist before initializeGridLayout, which reads the screen width from it.
        utils = new Utils(getActivity());

        // Initilizing Grid View
        initializeGridLayout();

        // loading all image paths from SD card
        imagePaths = utils.getFilePaths();

        // Gridview adapter
        adapter = new GVIAdapter(getActivity(), imagePaths,
                columnWidth);

        // setting grid view adapter
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);

        return rootView;
    }

    private void initializeGridLayout() {
        float padding = 6;
        // Six pixels are taken off before splitting, so a 1080 px screen gives (1080 - 6) / 2 =
        // 537 px per column.
        columnWidth = (int) ((utils.getScreenWidth() -padding) / AppConstant.NUM_OF_COLUMNS);

        gridView.setNumColumns(AppConstant.NUM_OF_COLUMNS);
        gridView.setColumnWidth(columnWidth);
        // Columns may stretch past columnWidth to fill leftover space, and cells sit 2 px apart
        // both ways.
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setHorizontalSpacing(2);
        gridView.setVerticalSpacing(2);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {


        // on resume refresh the images
        imagePaths.clear();
        imagePaths.addAll(utils.getFilePaths());
        adapter.notifyDataSetChanged();
        super.onResume();


    }
}
