/*
 * Shared constants for the video grid: an album name, the two-column count that VFragment uses for
 * its layout, and the video extensions mp4 and 3gp.
 */
package com.syviria.sudani.lite.V;

import java.util.Arrays;
import java.util.List;

public class AppConstantV {

    public static final String PHOTO_ALBUM = "InstaSave";
    public static final int NUM_OF_COLUMNS = 2;



    public static final List<String> FILE_EXTN = Arrays.asList("mp4", "3gp" );

}
