/*
 * Lists files in the status folder whose extension is in AppConstantN.FILE_EXTN.
 */
package com.syviria.sudani.lite.N;

import android.content.Context;

import com.syviria.sudani.lite.I.Utils;

/**
 * Status images and videos.
 */
public class UtilsN extends Utils {

    public UtilsN(Context context) {
        super(context, STATUS_FOLDER, AppConstantN.FILE_EXTN);
    }
}
