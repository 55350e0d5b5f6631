package com.syviria.sudani.lite.I;

import java.util.Arrays;
import java.util.List;

/**
 * Shared constants for the image grid and full-screen pager; column count feeds the grid width
 * maths.
 */
public class AppConstant {

    /**
     * App. wide Numeric Constants
     */
    public static final int NUM_OF_COLUMNS = 2;
    // Image extensions only
    public static final List<String> FILE_EXTN = Arrays.asList(
            "jpg", "jpeg", "png");
    /**
     * App. wide String Constants
     */
    public static final String PHOTO_ALBUM = "InstaSave";

}
