/*
 * Runnable posted by VideoStatusFragment.LoadStatusTask after its folder scan; it installs a new
 * MyStatusAdapter, hides the loader, and shows the empty layout when no statuses were found.
 */
package app.status.ui;

import android.view.View;

import app.status.adapter.MyStatusAdapter;

public class DelayedRefreshTask implements Runnable {
    public final VideoStatusFragment.LoadStatusTask task;

    public DelayedRefreshTask(VideoStatusFragment.LoadStatusTask task) {

        this.task = task;
    }

    public final void run() {
        // A null list means the folder was never found, so the grid keeps whatever adapter it had.
        if (task.fragment.statusList != null) {
            task.fragment.adapter = new MyStatusAdapter(task.fragment, task.fragment.statusList,task.fragment);
            task.fragment.gridView.setAdapter(task.fragment.adapter);
        }
        task.fragment.loaderLayout.setVisibility(8);
        if (task.fragment.statusList == null || task.fragment.statusList.size() == 0) {
            task.fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            task.fragment.emptyLayout.setVisibility(View.GONE);
        }
    }
}
