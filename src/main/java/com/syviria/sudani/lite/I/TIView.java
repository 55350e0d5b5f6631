package com.syviria.sudani.lite.I;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the full-screen pages; the pager adapters hand it the decoded bitmap.
 */
public class TIView extends ImageView {

    /**
     * Only the layout-inflation constructor exists, so code cannot build one from a Context alone.
     */
    public TIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
