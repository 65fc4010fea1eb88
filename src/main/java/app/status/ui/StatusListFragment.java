/*
 * Lists the image and video files of the chat app's status folder in a grid, newest first. The
 * user can select some and copy them into the app's Download folder. Loading runs on a background
 * pool: FragmentReloadRunnable calls loadStatuses, which replaces statusList, and then posts
 * DelayedImageRefreshTask to the main thread. Selection lives in two places the code keeps in
 * step: each StatusModel's selected flag and the selectedItems list. The select-all box, the
 * adapter (through onSelectionChanged) and a finished download all update both. statusFolder and
 * saveStatus are static so the activities use the same paths.
 */
package app.status.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.status.adapter.RecentStatusAdapter;

import com.torlera.whatsappwebscanner.R;
import com.torlera.whatsappwebscanner.StatusSaver.ModelClass.StatusModel;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat app's recent statuses in a grid. Selected ones can be saved into
 * Download/<app_name>/Images or /Videos, the folders the saved-status fragments list.
 */
public class StatusListFragment extends Fragment implements RecentStatusAdapter.RecentSelectionListener {
    public RecentStatusAdapter adapter;
    public GridView gridView;
    public RelativeLayout loaderLayout;
    public RelativeLayout emptyLayout;
    public LinearLayout actionLayout;
    public CheckBox selectAllBox;
    /**
     * loadStatuses assigns a whole new list here rather than editing this one.
     */
    public ArrayList<StatusModel> statusList = new ArrayList<>();
    /**
     * Holds the same objects as statusList, not copies, for the entries whose selected flag is
     * true. Every update clears it and rebuilds it.
     */
    public ArrayList<StatusModel> selectedItems = new ArrayList<>();

    /**
     * Reads the status folder off the main thread; DelayedImageRefreshTask then fills the grid.
     */
    public class FragmentReloadRunnable implements Runnable {
        /**
         * Kept as a field so that DelayedImageRefreshTask, which is handed this runnable, can
         * reach the fragment.
         */
        public final StatusListFragment fragment = StatusListFragment.this;

        @Override
        public void run() {
            // Runs on the pool thread, so the folder scan never blocks the UI thread.
            fragment.loadStatuses();
            // As in the sibling fragments, the grid is filled one second later on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedImageRefreshTask(this), 1000);
        }
    }

    /** The chat app's status folder: the newer one under Android/media where it exists. */
    public static File statusFolder() {
        File storage = Environment.getExternalStorageDirectory();
        File newer = new File(storage, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        // Falls back to the older path without checking it, so the result may not exist.
        // WPStatusActivity checks exists(), and loadStatuses copes through a null listFiles.
        return newer.exists() ? newer : new File(storage, "WhatsApp/Media/.Statuses");
    }

    /** Copies a status into Download/<app_name>/Videos or /Images, by its type. */
    public static boolean saveStatus(Context context, StatusModel status) {
        File source = new File(status.getFilePath());
        // The type is guessed from the file name's extension alone. An unknown extension gives
        // null, and the file goes to Images.
        String type = URLConnection.guessContentTypeFromName(source.getName());
        String kind = type != null && type.startsWith("video") ? "Videos" : "Images";
        // For example, clip.mp4 goes to <storage>/Download/<app_name>/Videos.
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS
                + File.separator + context.getString(R.string.app_name) + File.separator + kind);
        try {
            // Commons IO creates the folder if it is absent and overwrites a file of the same
            // name. Any I/O failure becomes false, not an exception.
            FileUtils.copyFileToDirectory(source, folder);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The images and videos of the status folder, newest first. */
    public void loadStatuses() {
        ArrayList<StatusModel> statuses = new ArrayList<>();
        // listFiles returns null when the folder is absent or cannot be read, which leaves the
        // list empty.
        File[] files = statusFolder().listFiles();
        if (files != null) {
            // Sorting happens before filtering, so the files that are kept stay in newest-first
            // order.
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file : files) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                if (type != null && (type.startsWith("image") || type.startsWith("video"))) {
                    statuses.add(new StatusModel(file.getAbsolutePath()));
                }
            }
        }
        // Assigned once, at the end, so the field only ever holds a complete scan.
        this.statusList = statuses;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.status_list_fragment, viewGroup, false);
        this.loaderLayout = inflate.findViewById(R.id.loaderLay);
        this.emptyLayout = inflate.findViewById(R.id.emptyLay);
        this.gridView = inflate.findViewById(R.id.videoGrid);
        this.actionLayout = inflate.findViewById(R.id.actionLay);
        this.selectAllBox = inflate.findViewById(R.id.selectAll);
        // The loader stays visible until the background load and the delayed refresh have run.
        this.loaderLayout.setVisibility(View.VISIBLE);
        // Every view creation rescans the folder, so coming back to this tab lists it afresh.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new FragmentReloadRunnable());
        inflate.findViewById(R.id.downloadIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected, the download tap does nothing.
                if (!selectedItems.isEmpty()) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(getResources().getString(R.string.download_alert))
                            .setCancelable(true)
                            .setNegativeButton(getResources().getString(R.string.yes), new CancelClickListener(StatusListFragment.this))
                            .setPositiveButton(getResources().getString(R.string.no), new DismissClickListener(StatusListFragment.this))
                            .create().show();
                }
            }
        });
        this.selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only a user's tap selects or unselects all; setChecked from code is ignored.
                if (compoundButton.isPressed()) {
                    // Rebuilds the selection from scratch: ticking selects every loaded status,
                    // and unticking clears every flag and leaves the list empty.
                    selectedItems.clear();
                    for (StatusModel status : statusList) {
                        status.selected = isChecked;
                        if (isChecked) {
                            selectedItems.add(status);
                        }
                    }
                    actionLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    // Redraws every cell so each one shows its new flag.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        return inflate;
    }

    /** The download dialog's yes: saves each selected status, then clears the selection. */
    public void handleDialogClick() {
        // &= stays false once any copy fails, yet every status is still tried. For example,
        // results true, false, true end as false and show download_error.
        boolean allSaved = true;
        for (StatusModel status : selectedItems) {
            allSaved &= saveStatus(getContext(), status);
            // Each flag is cleared as its status is tried, whether the copy worked or not.
            status.selected = false;
        }
        selectedItems.clear();
        actionLayout.setVisibility(View.GONE);
        // A setChecked call from code does not pass the isPressed test in the box's listener, so
        // this only unticks the box.
        selectAllBox.setChecked(false);
        adapter.notifyDataSetChanged();
        Toast.makeText(getContext(), getResources().getString(allSaved ? R.string.download_success : R.string.download_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSelectionChanged(View view, List<StatusModel> statuses) {
        // Rebuilds selectedItems from the flags in the list the adapter passes, instead of adding
        // or removing one item.
        selectedItems.clear();
        for (StatusModel status : statuses) {
            if (status.isSelected()) {
                selectedItems.add(status);
            }
        }
        // Ticks select-all only when every loaded status is selected, for example 5 of 5. With an
        // empty grid, 0 == 0 would tick it, which the emptiness check prevents. The change comes
        // from code, so the box's listener ignores it.
        selectAllBox.setChecked(!selectedItems.isEmpty() && selectedItems.size() == statusList.size());
        actionLayout.setVisibility(selectedItems.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
