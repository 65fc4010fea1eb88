/*
 * Shows the images saved under the app's folder in the Downloads directory as a grid, and lets the
 * user select and delete them. LoadStatusesTask reads the folder off the main thread through
 * loadStatuses, and PostLoadRunnable builds the adapter one second later. onActivityResult repeats
 * the load synchronously when the preview returns requestCode. Selection lives in each
 * StatusModel's selected flag, with selectedStatuses mirroring it. The adapter's checkboxes report
 * through onSelectionChanged, while the select-all box and the delete dialog update both directly.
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

import com.torlera.whatsappwebscanner.R;
import com.torlera.whatsappwebscanner.StatusSaver.ModelClass.StatusModel;

import app.status.adapter.MyStatusAdapter;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MyStatusFragment extends Fragment implements MyStatusAdapter.SelectionListener {
    public MyStatusAdapter adapter;
    public RelativeLayout emptyLayout;
    public GridView gridView;


    public LinearLayout actionLayout;

    public CheckBox selectAllBox;

    public RelativeLayout loaderLayout;
    /**
     * Replaced by a new list on every loadStatuses call, so an adapter built on the old list must
     * be rebuilt.
     */
    public ArrayList<StatusModel> statuses = new ArrayList<>();
    /**
     * Serves as both the expected request code and the expected result code in onActivityResult.
     */
    public int requestCode = 10;

    /**
     * The set the delete button acts on. onSelectionChanged and the select-all box rebuild it from
     * scratch.
     */
    public ArrayList<StatusModel> selectedStatuses = new ArrayList<>();

    /**
     * doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the main
     * thread, so only those two touch views.
     */
    public class LoadStatusesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Exposes the outer fragment so PostLoadRunnable can reach its views and list.
         */
        public final MyStatusFragment fragment = MyStatusFragment.this;

        @Override
        public Void doInBackground(Void... voids) {
            MyStatusFragment.this.loadStatuses();
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            MyStatusFragment.this.loaderLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so Handler() binds to the main looper. The
            // loader stays visible for one more second, until PostLoadRunnable hides it.
            new Handler().postDelayed(new PostLoadRunnable(this), 1000);
        }
    }

    @Override
    public void onActivityResult(int request, int resultCode, Intent intent) {
        super.onActivityResult(request, resultCode, intent);
        // Fails if a result arrives before PostLoadRunnable has built the first adapter.
        Objects.requireNonNull(this.adapter);
        Log.d("MyAdapter", "onActivityResult");
        int i3 = this.requestCode;
        // Both codes must equal 10: request 10 with result 10 reloads, while request 10 with
        // RESULT_OK (-1) is ignored.
        if (request == i3 && resultCode == i3) {
            this.adapter.notifyDataSetChanged();
            // Reloads on the main thread, then creates a new adapter because loadStatuses replaced
            // the list the old adapter held. The action layout and select-all box are then reset
            // to match.
            loadStatuses();
            this.adapter = new MyStatusAdapter(this, this.statuses, this);
            this.gridView.setAdapter(this.adapter);
            this.actionLayout.setVisibility(View.GONE);
            this.selectAllBox.setChecked(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.my_status_fragment, viewGroup, false);
        this.loaderLayout = (RelativeLayout) inflate.findViewById(R.id.loaderLay);
        this.emptyLayout = (RelativeLayout) inflate.findViewById(R.id.emptyLay);
        this.gridView = (GridView) inflate.findViewById(R.id.videoGrid);
        // loaderLayout must be looked up before this line, because execute calls onPreExecute
        // synchronously and it shows the loader.
        new LoadStatusesTask().execute(new Void[0]);
        this.actionLayout = (LinearLayout) inflate.findViewById(R.id.actionLay);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.deleteIV);
        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With nothing selected, a tap is ignored, so the dialog never runs on an empty
                // selection.
                if (!MyStatusFragment.this.selectedStatuses.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyStatusFragment.this.getContext());
                    // The yes label is on the negative button and runs the deletion; the no label
                    // on the positive button only dismisses.
                    builder.setMessage(MyStatusFragment.this.getResources().getString(R.string.delete_alert)).setCancelable(true).setNegativeButton(MyStatusFragment.this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // 65535: nothing deleted yet, 1: deletions succeeded so far, 0: a deletion failed
                            int deleteResult = 65535;
                            ArrayList<StatusModel> deletedStatuses = new ArrayList<>();
                            for (StatusModel status : MyStatusFragment.this.selectedStatuses) {
                                File file = new File(status.getFilePath());
                                // A missing file counts as a failure, the same as a failed delete.
                                // Example with three selected files where the second fails: 65535
                                // becomes 1, then 0, and the third success leaves 0 because only a
                                // non-zero value is set to 1.
                                if (file.exists() && file.delete()) {
                                    deletedStatuses.add(status);
                                    if (deleteResult != 0) {
                                        deleteResult = 1;
                                    }
                                    continue;
                                }
                                deleteResult = 0;
                            }
                            MyStatusFragment.this.selectedStatuses.clear();
                            Iterator<StatusModel> it = deletedStatuses.iterator();
                            while (it.hasNext()) {
                                // List.remove(Object) drops the first element equal to each
                                // deleted model, so only files actually deleted leave the grid.
                                MyStatusFragment.this.statuses.remove((StatusModel) it.next());
                            }
                            // The adapter holds this same statuses list, so notifying it redraws
                            // the grid without the removed cells.
                            MyStatusFragment.this.adapter.notifyDataSetChanged();
                            if (deleteResult == 0) {
                                Toast.makeText(MyStatusFragment.this.getContext(), MyStatusFragment.this.getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
                            } else if (deleteResult == 1) {
                                Toast.makeText(MyStatusFragment.this.getActivity(), MyStatusFragment.this.getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                            }
                            MyStatusFragment.this.actionLayout.setVisibility(View.GONE);
                            MyStatusFragment.this.selectAllBox.setChecked(false);
                        }
                    }).setPositiveButton(MyStatusFragment.this.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });
        this.selectAllBox = (CheckBox) inflate.findViewById(R.id.selectAll);
        this.selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                boolean hasUnselected;
                // isPressed tells a user tap apart from the setChecked calls made by
                // onSelectionChanged, the delete dialog and this listener itself, so those calls
                // do not rerun the logic.
                if (compoundButton.isPressed()) {
                    MyStatusFragment.this.selectedStatuses.clear();
                    int i = 0;
                    while (true) {
                        if (i >= MyStatusFragment.this.statuses.size()) {
                            hasUnselected = false;
                            break;
                        } else if (!MyStatusFragment.this.statuses.get(i).selected) {
                            hasUnselected = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                    // Selects everything unless all statuses were already selected and the box was
                    // just unchecked. Example: with 5 of 6 selected, unchecking still selects all
                    // 6 and re-checks the box; with 6 of 6, unchecking clears every flag.
                    if (hasUnselected || isChecked) {
                        for (int i2 = 0; i2 < MyStatusFragment.this.statuses.size(); i2++) {
                            MyStatusFragment.this.statuses.get(i2).selected = true;
                            MyStatusFragment.this.selectedStatuses.add(MyStatusFragment.this.statuses.get(i2));
                        }
                        MyStatusFragment.this.selectAllBox.setChecked(true);
                    } else {
                        // selectedStatuses was already cleared above, so only the flags need
                        // resetting here.
                        for (int i3 = 0; i3 < MyStatusFragment.this.statuses.size(); i3++) {
                            MyStatusFragment.this.statuses.get(i3).selected = false;
                        }
                        MyStatusFragment.this.actionLayout.setVisibility(View.GONE);
                    }
                    MyStatusFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
        return inflate;
    }

    public void loadStatuses() {
        // Reads the Images folder inside the app-named folder under the public Downloads
        // directory. It is called on the worker thread from LoadStatusesTask and on the main
        // thread from onActivityResult.
        File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + getResources().getString(R.string.app_name) + "/" + "Images");
        // A new, empty list is assigned even when the folder is missing or listFiles returns null,
        // which makes PostLoadRunnable show the empty layout.
        this.statuses = new ArrayList<>();
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                // LASTMODIFIED_REVERSE sorts by descending modification time, so the newest file
                // comes first in the grid.
                Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                for (File file2 : listFiles) {
                    this.statuses.add(new StatusModel(file2.getAbsolutePath()));
                }
            }
        }
    }

    @Override
    public void onSelectionChanged(View view, List<StatusModel> list) {
        // Recomputed from the flags in the list the adapter passes, which is this fragment's
        // statuses list.
        this.selectedStatuses.clear();
        for (StatusModel next : list) {
            if (next.isSelected()) {
                this.selectedStatuses.add(next);
            }
        }
        // The box is checked only while every status is selected. With no statuses both sizes
        // are 0: it is checked here and then unchecked again below.
        this.selectAllBox.setChecked(this.selectedStatuses.size() == this.statuses.size());
        if (!this.selectedStatuses.isEmpty()) {
            this.actionLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.selectAllBox.setChecked(false);
        this.actionLayout.setVisibility(View.GONE);
    }
}
