/*
 * Drives the saved-image viewer and the saved-video player, opened from tabs 2 and 3, and checks
 * the intents, toasts, dialogs and file changes that each action produces. Share wraps a send
 * intent in a chooser. Repost targets the "com.whatsapp" package directly, and toasts when no app
 * answers. Delete asks first, then removes the file and finishes the screen. assertSent checks a
 * send intent's type and file URI. answer presses a dialog button and runs the queued work before
 * the test goes on.
 */
package com.syviria.sudani.lite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.VideoView;

import com.syviria.sudani.lite.I.FSVActivity;
import com.syviria.sudani.lite.V.VidPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs on saved files, from the Saved Images and Saved Videos tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedJobsTest extends AppCase {

    @Test
    public void tappingASavedImageOpensTheViewerThere() throws Exception {
        // Two saved images; tapping cell 1 must open the pager at index 1, showing that the
        // "position" extra reaches the viewer.
        write(SAVED, "a.png", 8);
        write(SAVED, "b.png", 16);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        FSVActivity viewer = open(main, 2, 1, FSVActivity.class);

        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void shareAndRepostSendTheImage() throws Exception {
        File image = write(SAVED, "a.png", 8);
        FSVActivity viewer = open(Robolectric.setupActivity(MainActivity.class), 2, 0, FSVActivity.class);

        // The buttons belong to the page view, not the activity, so they are found through the
        // pager's first child.
        page(viewer, R.id.pager).findViewById(R.id.share).performClick();
        assertSent(chooser(viewer, "Share image"), "image/*", image);

        page(viewer, R.id.pager).findViewById(R.id.repost).performClick();
        Intent repost = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.whatsapp", repost.getPackage());
        assertSent(repost, "image/*", image);

        // Now, as on a device without WhatsApp, a start that no app answers throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, this second repost finds no handler; the viewer must catch
        // that, show a toast and stay open.
        page(viewer, R.id.pager).findViewById(R.id.repost).performClick();
        assertEquals("WhatsApp Not Installed !", ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void deleteAsksThenDeletesTheImageAndReopensTheViewer() throws Exception {
        File image = write(SAVED, "a.png", 8);
        write(SAVED, "b.png", 8);
        FSVActivity viewer = open(Robolectric.setupActivity(MainActivity.class), 2, 0, FSVActivity.class);

        page(viewer, R.id.pager).findViewById(R.id.delete).performClick();
        // The question reads "image" for the player's delete too, as the later tests check.
        answer("Delete this image?", DialogInterface.BUTTON_POSITIVE);

        assertFalse(image.exists());
        assertEquals("Deleted !", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
        // After deleting, the viewer finishes and starts itself again; building a viewer from that
        // intent shows a pager that now holds only b.png.
        FSVActivity reopened = Robolectric.buildActivity(FSVActivity.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
        assertEquals(1, ((ViewPager) reopened.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void tappingASavedVideoPlaysIt() throws Exception {
        // The video is four bytes; the player only needs its path, which the shadow VideoView
        // records without playing anything.
        File video = write(SAVED, "v.mp4", 0);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        VidPlayer player = open(main, 3, 0, VidPlayer.class);

        // The path arrives in the "Vplay" extra and is handed to the video view unchanged.
        assertEquals(video.getAbsolutePath(), player.getIntent().getStringExtra("Vplay"));
        assertEquals(video.getAbsolutePath(), shadowOf((VideoView) player.findViewById(R.id.myvideoview)).getVideoPath());
    }

    @Test
    public void playerMenuSharesRepostsAndDeletes() throws Exception {
        File video = write(SAVED, "v.mp4", 0);
        VidPlayer player = open(Robolectric.setupActivity(MainActivity.class), 3, 0, VidPlayer.class);

        shadowOf(player).clickMenuItem(R.id.action_share);
        assertSent(chooser(player, "Share video"), "video/*", video);

        shadowOf(player).clickMenuItem(R.id.action_repost);
        Intent repost = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", repost.getPackage());
        assertSent(repost, "video/*", video);

        // Now, as on a device without WhatsApp, a start that no app answers throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(player).clickMenuItem(R.id.action_repost);
        assertEquals("WhatsApp Not Installed !", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());

        // Unlike the image viewer, the player only finishes after a delete; the test looks for no
        // restart.
        shadowOf(player).clickMenuItem(R.id.action_delete);
        answer("Delete this image?", DialogInterface.BUTTON_POSITIVE);
        assertFalse(video.exists());
        assertEquals("Deleted !", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void noKeepsTheFileAndAGoneFileIsLeftAlone() throws Exception {
        File image = write(SAVED, "a.png", 8);
        File video = write(SAVED, "v.mp4", 0);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        FSVActivity viewer = open(main, 2, 0, FSVActivity.class);
        // A viewer and a player are open at once, so one answer call must match whichever dialog
        // was shown last.
        VidPlayer player = open(main, 3, 0, VidPlayer.class);

        page(viewer, R.id.pager).findViewById(R.id.delete).performClick();
        // The negative button must leave both files in place.
        answer("Delete this image?", DialogInterface.BUTTON_NEGATIVE);
        shadowOf(player).clickMenuItem(R.id.action_delete);
        answer("Delete this image?", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(image.exists());
        assertTrue(video.exists());

        // The files are removed outside the screens; a positive answer must then neither toast nor
        // finish either screen.
        image.delete();
        video.delete();
        page(viewer, R.id.pager).findViewById(R.id.delete).performClick();
        answer("Delete this image?", DialogInterface.BUTTON_POSITIVE);
        shadowOf(player).clickMenuItem(R.id.action_delete);
        answer("Delete this image?", DialogInterface.BUTTON_POSITIVE);
        // No toast was shown at any point in this test, so null confirms that neither confirmed
        // delete toasted.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.isFinishing());
        assertFalse(player.isFinishing());
    }

    @Test
    public void upClosesTheViewerAndThePlayer() throws Exception {
        write(SAVED, "a.png", 8);
        write(SAVED, "v.mp4", 0);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        FSVActivity viewer = open(main, 2, 0, FSVActivity.class);
        VidPlayer player = open(main, 3, 0, VidPlayer.class);

        // android.R.id.home is the up arrow; each screen must finish on it.
        shadowOf(viewer).clickMenuItem(android.R.id.home);
        shadowOf(player).clickMenuItem(android.R.id.home);

        assertTrue(viewer.isFinishing());
        assertTrue(player.isFinishing());
    }

    private static void assertSent(Intent send, String type, File file) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        assertEquals(Uri.parse("file://" + file.getAbsolutePath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Checks the question of the dialog that is showing and presses one of its buttons.
     */
    private static void answer(String question, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message is checked before any button is pressed, so a wrong dialog fails
        // here rather than being answered.
        assertEquals(question, shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        // The button's listener is delivered through the main looper, so idling it runs the
        // deletion before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the latest dialog means the next answer call cannot match this one by mistake.
        ShadowAlertDialog.reset();
    }
}
