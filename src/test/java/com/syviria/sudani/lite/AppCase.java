package com.syviria.sudani.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: files written into the app's external storage, and the screens driven
 * from the main screen as a user would.
 */
abstract class AppCase {

    /**
     * These need no leading slash, because they are joined under a File parent. They must match
     * Utils.STATUS_FOLDER and SAVED_FOLDER.
     */
    static final String STATUSES = "Whatsapp/Media/.Statuses/";
    static final String SAVED = "StoryStatus/media/";

    /**
     * Writes a real PNG of size x size pixels, or a few bytes for a video, into a storage folder.
     */
    static File write(String folder, String name, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), folder + name);
        // Creates the folder for its first file. The result is ignored because the folder may
        // already exist.
        file.getParentFile().mkdirs();
        if (name.endsWith(".mp4")) {
            // Four bytes, not a playable video: the tests only check paths and copies.
            Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
        } else {
            // A black square whose width lets the tests tell images apart, for example 8 against
            // 16.
            ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", file);
        }
        return file;
    }

    /**
     * Taps a cell of a tab's grid and starts the screen that the tap asks for.
     */
    static <T extends Activity> T open(MainActivity main, int tab, int cell, Class<T> screen) {
        AppHost.grid(main, tab).getChildAt(cell).performClick();
        // Robolectric records a start without running it, so the screen is built below from the
        // recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen's views exist.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The chooser that a screen started, with its title, and the intent inside it.
     */
    static Intent chooser(Activity screen, String title) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * The page that a viewer opened on: a fresh pager adds it first.
     */
    static View page(Activity viewer, int pagerId) {
        // This relies on a fresh pager adding its current page as child 0.
        return ((ViewPager) viewer.findViewById(pagerId)).getChildAt(0);
    }
}
