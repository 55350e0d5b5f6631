/*
 * Lists the files from UtilsNF in a two-column grid through GVIAdapterNV, whose cells open
 * VidPlayerN when tapped. Column width comes from the screen width before the adapter is built.
 * onResume refills the existing list in place and notifies the adapter, so the grid keeps the same
 * adapter.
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

public class VFragmentN extends Fragment {

    private UtilsNF utils;
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private GVIAdapterNV adapter;
    private GridView gridView;
    private int columnWidth;
    private InterstitialAd interstitial;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_v, container, false);
        gridView = rootView.findViewById(R.id.grid_viewV);

        // UtilsNF is needed before initializeGridLayout, which calls its getScreenWidth.
        utils = new UtilsNF(getActivity());

        // Initilizing Grid View
        initializeGridLayout();

        // loading all file paths from SD card
        imagePaths = utils.getFilePaths();

        // Gridview adapter
        adapter = new GVIAdapterNV(getActivity(), imagePaths,
                columnWidth);

        // setting grid view adapter
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);

        return rootView;
    }

    private void initializeGridLayout() {
        float padding = 6;
        // On a 1440 px screen this gives (1440 - 6) / 2 = 717 px per column.
        columnWidth = (int) ((utils.getScreenWidth() -padding) / AppConstantN.NUM_OF_COLUMNS);

        gridView.setNumColumns(AppConstantN.NUM_OF_COLUMNS);
        gridView.setColumnWidth(columnWidth);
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


        // on resume refresh the files
        imagePaths.clear();
        // Refilling rather than reassigning keeps the list object that was handed to GVIAdapterNV,
        // whose getView reads from it.
        imagePaths.addAll(utils.getFilePaths());
        adapter.notifyDataSetChanged();
        super.onResume();


    }
}
