package com.syviria.sudani.lite.I;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the files of one folder whose extension is in one list, and gives the screen width for the
 * grid maths. This one lists the saved images; UtilsV, UtilsN and UtilsNF pick another folder or
 * list.
 */
public class Utils {

    // Where FSIAdapterN.downN and VidPlayerN.downN copy saved statuses.
    public static final String SAVED_FOLDER = "/StoryStatus/media/";
    // Where WhatsApp keeps the statuses, as FSIAdapterN.imageRoot names it.
    public static final String STATUS_FOLDER = "/Whatsapp/Media/.Statuses/";

    private Context _context;
    private File folder;
    private List<String> extensions;

    public Utils(Context context) {
        this(context, SAVED_FOLDER, AppConstant.FILE_EXTN);
    }

    protected Utils(Context context, String folder, List<String> extensions) {
        this._context = context;
        // The folder is joined to the storage root as a string, so it needs its leading "/".
        this.folder = new File(Environment.getExternalStorageDirectory() + folder);
        this.extensions = extensions;
    }

    /**
     * Absolute paths of the matching files, sorted by name; a missing folder gives an empty list.
     */
    public ArrayList<String> getFilePaths() {
        ArrayList<String> filePaths = new ArrayList<String>();
        File[] files = folder.listFiles();
        // listFiles gives null for a missing or unreadable folder. This gives an empty grid, not
        // an error.
        if (files == null) {
            return filePaths;
        }
        // Files sort by path, so grid order is name order: a.png, b.jpg, c.mp4.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            // The part after the last dot is lower-cased in the root locale, so "clip.MP4" gives
            // "mp4" on any device language. A name with no dot is checked whole.
            String extension = name.substring(name.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
            // A subfolder named like "x.png" is skipped.
            if (file.isFile() && extensions.contains(extension)) {
                filePaths.add(file.getAbsolutePath());
            }
        }
        return filePaths;
    }

    public int getScreenWidth() {
        return _context.getResources().getDisplayMetrics().widthPixels;
    }
}
