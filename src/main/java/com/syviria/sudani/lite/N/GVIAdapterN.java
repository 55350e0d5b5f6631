package com.syviria.sudani.lite.N;

import android.app.Activity;

import com.syviria.sudani.lite.I.GVIAdapter;

import java.util.ArrayList;

/**
 * Status grid adapter: a tap opens the status viewer.
 */
public class GVIAdapterN extends GVIAdapter {

    public GVIAdapterN(Activity activity, ArrayList<String> filePaths,
                       int imageWidth) {
        // Same grid, but a tap starts FSVActivityN with the position.
        super(activity, filePaths, imageWidth, FSVActivityN.class);
    }
}
