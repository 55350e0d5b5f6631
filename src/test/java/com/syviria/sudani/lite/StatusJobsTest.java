/*
 * Drives the status viewer and the status video player, opened from tabs 0 and 1. The tests cover
 * paging, playing, closing, and empty tabs when no status folder exists. Saving copies a status
 * into the saved folder once; a second save only toasts. Each copy is then checked through the
 * saved tabs' grids.
 */
package com.syviria.sudani.lite;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.VideoView;

import com.syviria.sudani.lite.I.TIView;
import com.syviria.sudani.lite.N.FSVActivityN;
import com.syviria.sudani.lite.N.VidPlayerN;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Status jobs, from the Status and Status Videos tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusJobsTest extends AppCase {

    @Test
    public void tappingAStatusShowsItsImageAndTheNextStatusAfterIt() throws Exception {
        // Images 8 and 16 pixels wide let the test tell the pages apart by bitmap width.
        write(STATUSES, "a.png", 8);
        write(STATUSES, "b.png", 16);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        FSVActivityN viewer = open(main, 0, 0, FSVActivityN.class);

        ViewPager pager = (ViewPager) viewer.findViewById(R.id.pagerN);
        assertEquals(0, pager.getCurrentItem());
        // The pager builds the current page and its neighbour: child 0 is a.png (width 8), child 1
        // is b.png (width 16).
        assertEquals(8, shown(pager.getChildAt(0)));
        assertEquals(16, shown(pager.getChildAt(1)));
        // Opening cell 1 from the same main screen starts the new viewer on page 1.
        assertEquals(1, ((ViewPager) open(main, 0, 1, FSVActivityN.class).findViewById(R.id.pagerN)).getCurrentItem());
    }

    @Test
    public void saveCopiesTheStatusImageOnceAndTheSavedTabListsIt() throws Exception {
        File status = write(STATUSES, "a.png", 8);
        // The controller is kept so that the main screen can be stopped and restarted later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FSVActivityN viewer = open(controller.get(), 0, 0, FSVActivityN.class);
        View down = page(viewer, R.id.pagerN).findViewById(R.id.down);

        down.performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), SAVED + "a.png");
        assertEquals("Image Status Saved", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(saved.toPath()));

        // The saved copy is overwritten with one byte; that byte surviving the second save shows
        // the copy was skipped because the name exists.
        Files.write(saved.toPath(), new byte[]{1});
        down.performClick();
        assertEquals("Status Already Saved !", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(saved.toPath()));

        // Cycling the main screen through stop and restart refreshes the saved-images tab, which
        // then lists the one copy.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, AppHost.grid(controller.get(), 2).getCount());
    }

    @Test
    public void tappingAStatusVideoPlaysIt() throws Exception {
        File video = write(STATUSES, "c.mp4", 0);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        VidPlayerN player = open(main, 1, 0, VidPlayerN.class);

        assertEquals(video.getAbsolutePath(), player.getIntent().getStringExtra("Vplay"));
        assertEquals(video.getAbsolutePath(), shadowOf((VideoView) player.findViewById(R.id.newvideoview)).getVideoPath());
    }

    @Test
    public void downloadCopiesTheStatusVideoOnceAndTheSavedTabListsIt() throws Exception {
        write(STATUSES, "c.mp4", 0);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        VidPlayerN player = open(main, 1, 0, VidPlayerN.class);

        // Two downloads: the first copies the video, the second finds its name in the saved folder
        // and only toasts.
        shadowOf(player).clickMenuItem(R.id.action_download);
        assertEquals("Video Status Saved", ShadowToast.getTextOfLatestToast());
        shadowOf(player).clickMenuItem(R.id.action_download);
        assertEquals("Status Already Saved !", ShadowToast.getTextOfLatestToast());

        // ViewPager creates only pages next to the current one, so tab 3 is first built here,
        // after the download, and lists one file.
        assertEquals(1, AppHost.grid(main, 3).getCount());
    }

    @Test
    public void upClosesTheViewerAndThePlayer() throws Exception {
        write(STATUSES, "a.png", 8);
        write(STATUSES, "c.mp4", 0);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        // Each screen is opened, then closed by up; isFinishing is checked before and after to
        // show the up click caused it.
        for (Activity screen : new Activity[]{open(main, 0, 0, FSVActivityN.class), open(main, 1, 0, VidPlayerN.class)}) {
            assertFalse(screen.isFinishing());
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void noStatusFolderGivesEmptyStatusTabs() {
        // Nothing is written, so the status folder is missing; listFiles then gives null, and
        // Utils returns an empty list.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        assertEquals(0, AppHost.grid(main, 0).getCount());
        assertEquals(0, AppHost.grid(main, 1).getCount());
    }

    /**
     * Width of the bitmap that a page's image view holds.
     */
    private static int shown(View page) {
        TIView image = (TIView) page.findViewById(R.id.imgDisplay);
        // The image view holds a BitmapDrawable whose width equals the size the PNG was written
        // with.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }
}
