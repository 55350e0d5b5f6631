/*
 * Checks the main screen under Robolectric. Files written into the external storage must appear in
 * the matching tab's grid, and the two menu items must start the expected intents. Tab contents
 * are read through AppHost's helpers, which swipe the pager and find each tab's fragment by its
 * tag.
 */
package com.syviria.sudani.lite;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppCase {

    @Test
    public void eachTabListsItsFiles() throws Exception {
        // Two images and a video go into the status folder; grids list files sorted by name, so
        // the expected order a, b, c follows from the names.
        write(STATUSES, "a.png", 8);
        write(STATUSES, "b.jpg", 8);
        write(STATUSES, "c.mp4", 0);
        write(SAVED, "s.png", 8);
        write(SAVED, "v.mp4", 0);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        PagerAdapter tabs = ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter();
        assertEquals(4, tabs.getCount());
        assertEquals("Status", tabs.getPageTitle(0));
        assertEquals("Saved Videos", tabs.getPageTitle(3));
        assertEquals(Arrays.asList("a.png", "b.jpg", "c.mp4"), AppHost.names(AppHost.grid(main, 0)));
        // Tab 1 reads the same folder with the video extension list, so only c.mp4 appears, while
        // tab 0 listed all three files.
        assertEquals(Arrays.asList("c.mp4"), AppHost.names(AppHost.grid(main, 1)));
        // The saved folder is split the same way: the image tab gets s.png and the video tab gets
        // v.mp4.
        assertEquals(Arrays.asList("s.png"), AppHost.names(AppHost.grid(main, 2)));
        assertEquals(Arrays.asList("v.mp4"), AppHost.names(AppHost.grid(main, 3)));
    }

    @Test
    public void menuRatesAndShares() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        // Rating starts a market view intent directly, with no chooser around it.
        shadowOf(main).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.storyapp.worker"), rate.getData());

        shadowOf(main).clickMenuItem(R.id.action_share);
        // Sharing goes through a chooser titled "Share Via"; the helper unwraps the plain-text
        // send intent inside it.
        Intent share = chooser(main, "Share Via");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Storystatus - Whatsapp Images & Videos Downloader", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Save & Repost whatsapp status"));
    }
}
