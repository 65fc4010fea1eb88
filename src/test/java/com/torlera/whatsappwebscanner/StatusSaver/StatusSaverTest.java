/*
 * Drives the status saver screen end to end under Robolectric. Each test writes files with set
 * modification times into the status folder or the saved folder on emulated external storage,
 * builds WPStatusActivity, and reaches a tab's fragment through open, which clicks the tab, idles
 * the main looper and waits for the loader view to go. Tests then tick rows through the adapter's
 * own checkbox views, press the download or delete icon and accept the dialog through confirm.
 * Last they check the files on disk, the fragment's lists and the latest toast. setUp runs before
 * each test and fixes the two folders that every helper and assertion reads.
 */
package com.torlera.whatsappwebscanner.StatusSaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.VideoView;

import com.torlera.whatsappwebscanner.R;
import com.torlera.whatsappwebscanner.StatusSaver.Activity.PreviewActivity;
import com.torlera.whatsappwebscanner.StatusSaver.Activity.WPStatusActivity;
import com.torlera.whatsappwebscanner.StatusSaver.ModelClass.StatusModel;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import app.status.ui.MyStatusFragment;
import app.status.ui.StatusListFragment;
import app.status.ui.VideoStatusFragment;
import app.testing.AppTestRunner;
import app.testing.Settings;

@RunWith(AppTestRunner.class)
public class StatusSaverTest {
    /**
     * The recent tab lists what the tests write here; when this folder is absent, setup shows the
     * install prompt instead.
     */
    private File statuses;
    /**
     * Downloads land here under Images or Videos by type, and the images and videos tabs list and
     * delete from those subfolders.
     */
    private File saved;

    @Before
    public void setUp() {
        Settings.adsOn();
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        saved = new File(Environment.getExternalStorageDirectory(), "Download/Web Scanner");
    }

    /**
     * Makes the folder if needed, writes the name itself as content and sets the modification time
     * the tabs sort by, newest first: a file at 2_000_000 lists ahead of one at 1_000_000.
     */
    private static File file(File folder, String name, long modified) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), name.getBytes());
        file.setLastModified(modified);
        return file;
    }

    /** Opens the status saver on a tab and lets its loader finish. */
    private static <T> T open(WPStatusActivity saver, int tab, Class<T> type) throws Exception {
        // Tab 0 means stay on the tab shown at start, the recent one in these tests; anything else
        // is the id of a tab view to click.
        if (tab != 0) {
            saver.findViewById(tab).performClick();
        }
        // Runs pending main-thread work so the fragment change from setup or the click is
        // committed before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong tab id fails here with a ClassCastException rather than in a later assert.
        T fragment = type.cast(saver.getSupportFragmentManager().findFragmentById(R.id.status_container));
        View loader = ((androidx.fragment.app.Fragment) fragment).getView().findViewById(R.id.loaderLay);
        // Polls at most 200 times, sleeping 10 ms of real time and moving the paused looper on a
        // second each round, so loading done off the main thread can post its result; after about
        // 2 s it gives up and the caller's asserts fail instead.
        for (int i = 0; i < 200 && loader.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return fragment;
    }

    /**
     * Bare file names in list order, so whole lists compare with List.of.
     */
    private static List<String> names(List<StatusModel> list) {
        List<String> names = new ArrayList<>();
        for (StatusModel status : list) {
            names.add(new File(status.getFilePath()).getName());
        }
        return names;
    }

    /** Taps the checkbox on a row of a tab's grid. */
    private static void tick(Adapter adapter, ViewGroup grid, int position) {
        ((CheckBox) adapter.getView(position, null, grid).findViewById(R.id.checkbox)).performClick();
    }

    /**
     * After confirm the tests find the files downloaded or deleted, so the negative button is the
     * one that carries out the action; the idle lets that work and its toast run.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recentStatusesAreListedNewestFirstWithThePlayMarkOnVideos() throws Exception {
        file(statuses, "old.jpg", 1_000_000);
        file(statuses, "new.mp4", 2_000_000);
        // .nomedia is the newest file yet must be left out, and the two media files must come
        // newest first.
        file(statuses, ".nomedia", 3_000_000);
        WPStatusActivity saver = Robolectric.buildActivity(WPStatusActivity.class).setup().get();
        StatusListFragment recent = open(saver, 0, StatusListFragment.class);
        assertEquals(List.of("new.mp4", "old.jpg"), names(recent.statusList));
        // Row 0 is the video, so its play mark shows; row 1, the image, hides it.
        assertEquals(View.VISIBLE, recent.adapter.getView(0, null, recent.gridView).findViewById(R.id.play).getVisibility());
        assertEquals(View.GONE, recent.adapter.getView(1, null, recent.gridView).findViewById(R.id.play).getVisibility());
        saver.onBackPressed();
        assertTrue(saver.isFinishing());
    }

    @Test
    public void selectedRecentStatusesAreDownloadedByType() throws Exception {
        file(statuses, "photo.jpg", 1_000_000);
        file(statuses, "clip.mp4", 2_000_000);
        WPStatusActivity saver = Robolectric.buildActivity(WPStatusActivity.class).setup().get();
        StatusListFragment recent = open(saver, 0, StatusListFragment.class);
        // Ticks both rows; the action bar holding download must show once anything is selected.
        for (int position = 0; position < 2; position++) {
            tick(recent.adapter, recent.gridView, position);
        }
        assertEquals(View.VISIBLE, recent.actionLayout.getVisibility());
        recent.getView().findViewById(R.id.downloadIV).performClick();
        confirm();
        // Downloads are split by type and keep their names: the jpg goes to Images, the mp4 to
        // Videos.
        assertTrue(new File(saved, "Images/photo.jpg").exists());
        assertTrue(new File(saved, "Videos/clip.mp4").exists());
        assertEquals("Saved to Download/Web Scanner", ShadowToast.getTextOfLatestToast());
        // A finished download empties the selection.
        assertTrue(recent.selectedItems.isEmpty());
    }

    @Test
    public void savedImagesAndVideosAreListedSelectedAndDeleted() throws Exception {
        file(new File(saved, "Images"), "a.jpg", 1_000_000);
        file(new File(saved, "Images"), "b.png", 2_000_000);
        file(new File(saved, "Videos"), "v.mp4", 1_000_000);
        // s.jpg is only a recent status at first; it reaches the images tab through the download
        // at the end.
        file(statuses, "s.jpg", 3_000_000);
        WPStatusActivity saver = Robolectric.buildActivity(WPStatusActivity.class).setup().get();
        MyStatusFragment images = open(saver, R.id.tab_images, MyStatusFragment.class);
        // b.png at 2_000_000 comes before a.jpg, and v.mp4 stays out because the images tab reads
        // only Images.
        assertEquals(List.of("b.png", "a.jpg"), names(images.statuses));

        CheckBox selectAll = images.selectAllBox;
        selectAll.setPressed(true);
        // Clicks toggle: the first selects both images, the second clears the set and each
        // status's own selected flag, the third selects both again for the delete.
        selectAll.performClick();
        assertEquals(2, images.selectedStatuses.size());
        selectAll.performClick();
        assertEquals(0, images.selectedStatuses.size());
        assertFalse(images.statuses.get(0).isSelected());
        selectAll.performClick();
        images.getView().findViewById(R.id.deleteIV).performClick();
        confirm();
        assertTrue(images.statuses.isEmpty());
        // list() gives null for a missing folder, so this also checks that only the files, not
        // Images itself, were removed.
        assertEquals(0, new File(saved, "Images").list().length);
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());

        VideoStatusFragment videos = open(saver, R.id.tab_videos, VideoStatusFragment.class);
        assertEquals(List.of("v.mp4"), names(videos.statusList));
        tick(videos.adapter, videos.gridView, 0);
        videos.getView().findViewById(R.id.deleteIV).performClick();
        confirm();
        assertTrue(videos.statusList.isEmpty());
        assertFalse(new File(saved, "Videos/v.mp4").exists());

        StatusListFragment recent = open(saver, R.id.tab_recent, StatusListFragment.class);
        tick(recent.adapter, recent.gridView, 0);
        recent.getView().findViewById(R.id.downloadIV).performClick();
        confirm();
        // Downloading from the recent tab must refresh the images tab in place: the same fragment
        // comes back and lists only s.jpg, since a.jpg and b.png were deleted.
        assertSame(images, open(saver, R.id.tab_images, MyStatusFragment.class));
        assertEquals(List.of("s.jpg"), names(images.statuses));
    }

    @Test
    public void aFailedDeletionKeepsItsStatusAndTheOthersAreStillDeleted() throws Exception {
        // Kept so the file can be removed from disk after the list is loaded, which makes its
        // delete fail.
        File goneImage = file(new File(saved, "Images"), "gone.jpg", 2_000_000);
        file(new File(saved, "Images"), "a.jpg", 1_000_000);
        File goneVideo = file(new File(saved, "Videos"), "gone.mp4", 2_000_000);
        file(new File(saved, "Videos"), "v.mp4", 1_000_000);
        WPStatusActivity saver = Robolectric.buildActivity(WPStatusActivity.class).setup().get();
        MyStatusFragment images = open(saver, R.id.tab_images, MyStatusFragment.class);
        // Rows are gone.jpg then a.jpg; ticking 0, 1, 0, 0 selects 1, 2, 1, 2 statuses, and
        // select-all must be checked only at 2.
        for (int position : new int[]{0, 1, 0, 0}) {
            tick(images.adapter, images.gridView, position);
            assertEquals(images.selectedStatuses.size() == 2, images.selectAllBox.isChecked());
        }
        goneImage.delete();
        images.getView().findViewById(R.id.deleteIV).performClick();
        confirm();
        // The failed row stays listed, a.jpg leaves both list and disk, and one toast reports the
        // partial failure.
        assertEquals(List.of("gone.jpg"), names(images.statuses));
        assertFalse(new File(saved, "Images/a.jpg").exists());
        assertEquals("Some statuses could not be deleted", ShadowToast.getTextOfLatestToast());

        VideoStatusFragment videos = open(saver, R.id.tab_videos, VideoStatusFragment.class);
        for (int position : new int[]{0, 1, 0, 0}) {
            tick(videos.adapter, videos.gridView, position);
            assertEquals(videos.selectedItems.size() == 2, videos.selectAllCheckBox.isChecked());
        }
        goneVideo.delete();
        // Clears the images tab's toast so only a toast from the videos delete can pass the check
        // below.
        ShadowToast.reset();
        videos.getView().findViewById(R.id.deleteIV).performClick();
        confirm();
        assertEquals(List.of("gone.mp4"), names(videos.statusList));
        assertFalse(new File(saved, "Videos/v.mp4").exists());
        assertEquals("Some statuses could not be deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOpensThePreviewWhichDownloadsARecentStatus() throws Exception {
        file(statuses, "photo.jpg", 1_000_000);
        file(statuses, "clip.mp4", 2_000_000);
        WPStatusActivity saver = Robolectric.buildActivity(WPStatusActivity.class).setup().get();
        StatusListFragment recent = open(saver, 0, StatusListFragment.class);
        // Row 1 is photo.jpg, the older file; the tap starts PreviewActivity with that list
        // position as an int extra.
        recent.adapter.getView(1, null, recent.gridView).performClick();
        Intent preview = shadowOf(saver).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));

        // The captured intent builds the preview, which shows the image and downloads it into
        // Images on the button.
        PreviewActivity photo = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals(View.VISIBLE, photo.findViewById(R.id.preview_image).getVisibility());
        photo.findViewById(R.id.btn_download).performClick();
        assertTrue(new File(saved, "Images/photo.jpg").exists());

        // Reusing the intent at position 0, clip.mp4 in the newest-first list, with statusdownload
        // set, opens the video by its path, starts it and hides the download button.
        preview.putExtra("position", 0).putExtra("statusdownload", "download");
        PreviewActivity clip = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        ShadowVideoView video = shadowOf((VideoView) clip.findViewById(R.id.preview_video));
        assertEquals(new File(statuses, "clip.mp4").getAbsolutePath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.GONE, clip.findViewById(R.id.btn_download).getVisibility());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyView() throws Exception {
        // The folder exists but is empty: the empty view shows and the install prompt does not.
        statuses.mkdirs();
        WPStatusActivity saver = Robolectric.buildActivity(WPStatusActivity.class).setup().get();
        StatusListFragment recent = open(saver, 0, StatusListFragment.class);
        assertEquals(View.VISIBLE, recent.emptyLayout.getVisibility());
        // alertDialog can be null when no prompt was built, hence the check before isShowing.
        assertFalse(saver.alertDialog != null && saver.alertDialog.isShowing());
    }

    @Test
    public void aMissingStatusFolderAsksToInstallTheChatApp() {
        // The status folder is never made here, so setup alone raises the install prompt.
        WPStatusActivity saver = Robolectric.buildActivity(WPStatusActivity.class).setup().get();
        assertTrue(saver.alertDialog.isShowing());
        saver.alertDialog.findViewById(R.id.btn_alert_install).performClick();
        // Install opens the chat app's store listing by a market URI; close then dismisses the
        // prompt.
        assertEquals("market://details?id=com.whatsapp", shadowOf(saver).getNextStartedActivity().getDataString());
        saver.alertDialog.findViewById(R.id.btn_alert_close).performClick();
        assertFalse(saver.alertDialog.isShowing());
    }
}
