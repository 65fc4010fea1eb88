/*
 * Runs one second after LoadStatusesTask finishes and shows the result. It wraps the fragment's
 * current statuses in a new MyStatusAdapter, with the fragment as selection listener, and sets it
 * on the grid. It then hides the loader, and shows the empty layout when nothing was found.
 */
package app.status.ui;

import android.view.View;

import app.status.adapter.MyStatusAdapter;

public class PostLoadRunnable implements Runnable {
    public final MyStatusFragment.LoadStatusesTask task;

    public PostLoadRunnable(MyStatusFragment.LoadStatusesTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        MyStatusFragment.LoadStatusesTask task = this.task;
        // A new adapter is built on the list that loadStatuses just assigned, since any earlier
        // adapter held a replaced list.
        task.fragment.adapter = new MyStatusAdapter(task.fragment, task.fragment.statuses, task.fragment);
        MyStatusFragment fragment = task.fragment;
        fragment.gridView.setAdapter(fragment.adapter);
        task.fragment.loaderLayout.setVisibility(View.GONE);
        if (task.fragment.statuses == null || task.fragment.statuses.size() == 0) {
            task.fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            task.fragment.emptyLayout.setVisibility(View.GONE);
        }
    }
}
