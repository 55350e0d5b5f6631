/*
 * Lists files in the status folder whose extension is in AppConstantV.FILE_EXTN, the list UtilsV
 * uses.
 */
package com.syviria.sudani.lite.N;

import android.content.Context;

import com.syviria.sudani.lite.I.Utils;
import com.syviria.sudani.lite.V.AppConstantV;

/**
 * Status videos.
 */
public class UtilsNF extends Utils {

    public UtilsNF(Context context) {
        super(context, STATUS_FOLDER, AppConstantV.FILE_EXTN);
    }
}
