package com.syviria.sudani.lite.N;

import java.util.Arrays;
import java.util.List;

/**
 * Constants for the status grid; this extension list includes video types as well as images.
 */
public class AppConstantN {

    /**
     * App. wide Numeric Constants
     */
    public static final int NUM_OF_COLUMNS = 2;
    // For Both Image and Video
    public static final List<String> FILE_EXTN = Arrays.asList(
            "jpg", "jpeg", "png", "mp4", "3gp");
    /**
     * App. wide String Constants
     */
    public static final String PHOTO_ALBUM = "InstaSave";

}
