/*
 * Shows the files from UtilsN in a two-column grid built by GVIAdapterN. onCreateView sizes the
 * columns from the screen width before loading the paths and creating the adapter. onResume clears
 * and refills the same list object rather than replacing it, then notifies the adapter to redraw.
 */
package com.syviria.sudani.lite.N;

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

public class NFragment extends Fragment {

    private UtilsN utils;
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private GVIAdapterN adapter;
    private GridView gridView;
    private int columnWidth;
    private InterstitialAd interstitial;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_n, container, false);
        gridView = rootView.findViewById(R.id.grid_viewN);

        // UtilsN has to be created first because initializeGridLayout reads the screen width from
        // it.
        utils = new UtilsN(getActivity());

        // Initilizing Grid View
        initializeGridLayout();

        // loading all image paths from SD card
        imagePaths = utils.getFilePaths();

        // Gridview adapter
        adapter = new GVIAdapterN(getActivity(), imagePaths,
                columnWidth);

        // setting grid view adapter
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);

        return rootView;
    }

    private void initializeGridLayout() {
        float padding = 6;
        // A 720 px screen gives (720 - 6) / 2 = 357 px per column; the float result is truncated
        // by the int cast.
        columnWidth = (int) ((utils.getScreenWidth() -padding) / AppConstantN.NUM_OF_COLUMNS);

        gridView.setNumColumns(AppConstantN.NUM_OF_COLUMNS);
        gridView.setColumnWidth(columnWidth);
        // Stretching lets columns grow beyond columnWidth to use leftover width, with 2 px gaps
        // between cells.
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
