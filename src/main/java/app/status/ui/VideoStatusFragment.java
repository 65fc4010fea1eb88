/*
 * Lists the files of a Download/<app name>/Videos folder on external storage in a grid, newest
 * first, and lets the user select and delete them. onCreateView binds the views and starts
 * LoadStatusTask, which fills statusList through loadStatuses off the main thread and, one second
 * after finishing, has DelayedRefreshTask install a MyStatusAdapter. Selection lives in two places
 * that must agree: each StatusModel's selected flag and the selectedItems list, which the adapter
 * refreshes through onSelectionChanged. The select-all box and the delete dialog edit both, and
 * the action bar is shown only while something is selected.
 */
package app.status.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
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

import app.status.adapter.MyStatusAdapter;

import com.torlera.whatsappwebscanner.R;
import com.torlera.whatsappwebscanner.StatusSaver.ModelClass.StatusModel;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class VideoStatusFragment extends Fragment implements MyStatusAdapter.SelectionListener {
    public GridView gridView;
    /**
     * Stays null until loadStatuses finds the folder; each scan replaces it with a new list, and
     * adapters are built over this same instance.
     */
    public ArrayList<StatusModel> statusList=null;
    public RelativeLayout emptyLayout;
    public RelativeLayout loaderLayout;
    public LinearLayout actionLayout;
    public CheckBox selectAllCheckBox;
    /**
     * Used as both the expected request code and the expected result code in onActivityResult.
     */
    public int requestCode=10;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Throws if a result arrives before the first refresh has created an adapter.
        Objects.requireNonNull(adapter);
        Log.d("MyAdapter", "onActivityResult");
        if (i == requestCode && i2 == requestCode) {
            adapter.notifyDataSetChanged();
            // Here loadStatuses runs on the main thread and replaces statusList, so the notify
            // above still acts on the old list and a new adapter must be built over the new one.
            loadStatuses();
            if (this.statusList != null) {
                this.adapter = new MyStatusAdapter(this, this.statusList,this);
                this.gridView.setAdapter(this.adapter);
            }
            actionLayout.setVisibility(View.GONE);
            selectAllCheckBox.setChecked(false);
        }
    }

    /**
     * Call order: onPreExecute shows the loader, doInBackground scans the folder, then
     * onPostExecute schedules the grid refresh.
     */
    public class LoadStatusTask extends AsyncTask<Void, Void, Void> {
        // Lets DelayedRefreshTask reach the fragment.
        final VideoStatusFragment fragment = VideoStatusFragment.this;

        LoadStatusTask() {
        }

        @Override
      
        public Void doInBackground(Void... voidArr) {
            // Writes statusList from the background thread; the fragment reads it only later, from
            // the runnable posted in onPostExecute.
            VideoStatusFragment.this.loadStatuses();
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            VideoStatusFragment.this.loaderLayout.setVisibility(View.VISIBLE);
        }

        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            // The Handler is created in onPostExecute, which runs on the main thread, so
            // DelayedRefreshTask runs there too, 1000 ms after the scan ends, and the loader stays
            // visible until then.
            new Handler().postDelayed(new DelayedRefreshTask(this), 1000);
        }
    }

    @Override
 
    public View onCreateView(LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.my_status_fragment, viewGroup, false);
        this.loaderLayout = (RelativeLayout) inflate.findViewById(R.id.loaderLay);
        this.emptyLayout = (RelativeLayout) inflate.findViewById(R.id.emptyLay);
        this.gridView = (GridView) inflate.findViewById(R.id.videoGrid);
        // Started before the action views are bound; the refresh touches only the grid, loader and
        // empty layouts, which are already assigned.
        new LoadStatusTask().execute(new Void[0]);
        actionLayout = inflate.findViewById(R.id.actionLay);
        LinearLayout deleteIV = inflate.findViewById(R.id.deleteIV);

        deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with nothing selected does nothing.
                if (!selectedItems.isEmpty()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(VideoStatusFragment.this.getContext());
                    // The negative button, labelled yes, performs the deletion; the positive
                    // button, labelled no, only dismisses.
                    builder.setMessage(VideoStatusFragment.this.getResources().getString(R.string.delete_alert)).setCancelable(true).setNegativeButton(VideoStatusFragment.this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ArrayList arrayList = new ArrayList();
                            // -1: nothing tried yet, 1: every deletion so far succeeded, 0: a deletion failed
                            int status = -1;
                            // Trace with three selected items where the first deletes, the second
                            // file is missing and the third deletes: status goes -1, 1, 0, then
                            // stays 0, so the error toast shows while the first and third are
                            // still removed from the list.
                            for (StatusModel statusModel : selectedItems) {
                                File file = new File(statusModel.getFilePath());
                                if (file.exists()) {
                                    if (file.delete()) {
                                        arrayList.add(statusModel);
                                        // A success after a failure keeps status at 0
                                        if (status == 0) {
                                            continue;
                                        }
                                        status = 1;
                                        continue;
                                    }
                                }
                                // Reached both when the file does not exist and when delete
                                // returns false.
                                status = 0;
                            }
                            selectedItems.clear();
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                // Only models whose files were deleted leave statusList; failed
                                // ones stay visible but are no longer selected in selectedItems.
                                statusList.remove((StatusModel) it.next());
                            }
                            adapter.notifyDataSetChanged();
                            // With status still -1, no file was attempted and no toast appears.
                            if (status == 0) {
                                Toast.makeText(VideoStatusFragment.this.getContext(), VideoStatusFragment.this.getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
                            } else if (status == 1) {
                                Toast.makeText(VideoStatusFragment.this.getActivity(), VideoStatusFragment.this.getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                            }
                            VideoStatusFragment.this.actionLayout.setVisibility(View.GONE);
                            selectAllCheckBox.setChecked(false);
                        }
                    }).setPositiveButton(VideoStatusFragment.this.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    AlertDialog create = builder.create();
                    create.show();
                }
            }
        });
        selectAllCheckBox = inflate.findViewById(R.id.selectAll);
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isPressed limits this to user taps, so the setChecked calls made elsewhere in
                // this class do not run this code.
                if (compoundButton.isPressed()) {
                    selectedItems.clear();
                    // Starts from the new checked state; any unselected item forces selecting all
                    boolean selectAll=b;
                    for (int i = 0; i < statusList.size(); i++) {
                        if ( !statusList.get(i).selected){
                            selectAll=true;
                            break;
                        }
                    }

                    if (selectAll==true){
                        for (int i = 0; i < statusList.size(); i++) {
                            statusList.get(i).selected = true;
                            selectedItems.add(statusList.get(i));
                        }
                        // Also re-checks the box in the case where the user's tap had unchecked
                        // it.
                        selectAllCheckBox.setChecked(true);
                    }else {
                        for (int i = 0; i < statusList.size(); i++) {
                            statusList.get(i).selected = false;
                        }
                        // selectedItems was already cleared at the start, so only the flags and
                        // the action bar need resetting here.
                        actionLayout.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        return inflate;
    }

    /**
     * If the path is not a directory, statusList is left as it was, which is null before the first
     * successful scan.
     */
    public void loadStatuses() {
        File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "Download" + File.separator + getResources().getString(R.string.app_name) + "/Videos");
        if (file.isDirectory()) {
            this.statusList = new ArrayList<>();
            if (file.isDirectory()) {
                // Every entry becomes a StatusModel in the sorted order, subfolders included.
                // A folder that cannot be listed leaves the list empty.
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // LASTMODIFIED_REVERSE orders the files by modification time, newest first.
                    Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                    for (File file2 : listFiles) {
                        this.statusList.add(new StatusModel(file2.getAbsolutePath()));
                    }
                }
            }
        }
    }

    /**
     * Holds the same StatusModel instances as statusList, so removal by object works and flags set
     * through either list are seen by both.
     */
    public ArrayList<StatusModel> selectedItems = new ArrayList<>();

    @Override
    public void onSelectionChanged(View view, List<StatusModel> selectedItemsNew) {
        // Rebuilt from scratch on each callback, keeping only the items whose isSelected is true,
        // so it mirrors the list the adapter passes in.
        selectedItems.clear();
        for (StatusModel item : selectedItemsNew) {
            if (item.isSelected()){
                selectedItems.add(item);
            }
        }
        // Checked only while every item is selected. With an empty statusList and no selection
        // both sizes are zero; the empty branch below then unchecks the box again.
        selectAllCheckBox.setChecked(selectedItems.size() == statusList.size());
        if (!selectedItems.isEmpty()) {
            actionLayout.setVisibility(View.VISIBLE);
        } else {
            selectAllCheckBox.setChecked(false);
            actionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Null until the first refresh; replaced by each refresh and after a matching activity result,
     * always over the current statusList.
     */
    public MyStatusAdapter adapter;
}
