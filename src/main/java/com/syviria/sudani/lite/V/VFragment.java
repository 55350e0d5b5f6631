/*
 * Shows the video paths supplied by UtilsV in a two-column grid of thumbnails. onCreateView sizes
 * the columns from the screen width, fetches the paths and binds them through GVIAdapterV.
 * onResume refills that same list in place and notifies the adapter, so files added or deleted
 * elsewhere, for example in VidPlayer, show up on return.
 */
package com.syviria.sudani.lite.V;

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

public class VFragment extends Fragment {

    private InterstitialAd interstitial;

    private GridView gridView;
    private GVIAdapterV adapter;
    private UtilsV utils;

    // Photos
    private ArrayList<String> imagePaths = new ArrayList<String>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_v, container, false);

        gridView = rootView.findViewById(R.id.grid_viewV);

        utils = new UtilsV(getActivity());

        // Initilizing Grid View
        initializeGridLayout();

        // loading all image paths from SD card
        imagePaths = utils.getFilePaths();

        // Gridview adapter
        adapter = new GVIAdapterV(getActivity(), imagePaths,
                columnWidth);

        // setting grid view adapter
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);

        return rootView;
    }

    // Width of each grid column
    private int columnWidth;

    private void initializeGridLayout() {
        int padding = 2;

        // Leaves room for a padding gap at each edge and between columns. For example, a 1080 px
        // screen gives (1080 - 3*2) / 2 = 537.
        columnWidth = (utils.getScreenWidth() - (AppConstantV.NUM_OF_COLUMNS + 1) * padding) / AppConstantV.NUM_OF_COLUMNS;

        gridView.setNumColumns(AppConstantV.NUM_OF_COLUMNS);
        gridView.setColumnWidth(columnWidth);
        // Columns stretch to absorb any pixels left over from the integer division.
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setHorizontalSpacing(padding);
        gridView.setVerticalSpacing(padding);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The list is refilled in place rather than reassigned because the adapter holds this
        // exact object. onResume runs after onCreateView, so utils and adapter already exist here.
        imagePaths.clear();
        imagePaths.addAll(utils.getFilePaths());
        adapter.notifyDataSetChanged();
        super.onResume();
    }
}
