package com.syviria.sudani.lite;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric, its host here, with the folder named by -Dstorage as
 * its external storage, and prints what the main screen shows: each tab's title and the files in
 * its grid. mvn -q test-compile exec:exec -Dstorage=FOLDER
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        // Runs the one test through JUnit so that Robolectric's runner sets up the Android
        // sandbox.
        Result result = JUnitCore.runClasses(AppHost.class);
        for (Failure failure : result.getFailures()) {
            // Failures go to stderr, and the exit code below becomes 1.
            System.err.println(failure.getTrace());
        }
        // Robolectric's looper threads would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        // This needs -Dstorage. Without it getProperty gives null and Paths.get throws. A relative
        // folder resolves against the working directory.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("storage")).toAbsolutePath());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        PagerAdapter tabs = ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        // Prints each tab's title, then its file names indented by four spaces, in grid order.
        for (int tab = 0; tab < tabs.getCount(); tab++) {
            System.out.println(tabs.getPageTitle(tab));
            for (String name : names(grid(activity, tab))) {
                System.out.println("    " + name);
            }
        }
    }

    /**
     * The names of the files that a grid lists, in its order.
     */
    static List<String> names(GridView grid) {
        List<String> names = new ArrayList<String>();
        for (int cell = 0; cell < grid.getCount(); cell++) {
            // Items are absolute path strings, and only the file name is kept.
            names.add(new File((String) grid.getItemAtPosition(cell)).getName());
        }
        return names;
    }

    /**
     * Swipes the main screen to a tab and gives that tab's grid.
     */
    static GridView grid(MainActivity activity, int tab) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // Running the queued main-looper work commits the pager's fragment transactions, so the
        // tab's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        // If the tag format differs, the lookup gives null and this throws.
        ViewGroup page = (ViewGroup) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab).getView();
        // The grid must be the first child of the fragment's root view.
        return (GridView) page.getChildAt(0);
    }
}
