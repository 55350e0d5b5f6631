/*
 * Lists files in the saved folder whose extension is in AppConstantV.FILE_EXTN.
 */
package com.syviria.sudani.lite.V;

import android.content.Context;

import com.syviria.sudani.lite.I.Utils;

/**
 * Saved videos.
 */
public class UtilsV extends Utils {

    public UtilsV(Context context) {
        super(context, SAVED_FOLDER, AppConstantV.FILE_EXTN);
    }
}
