/*
 * Runnable that refreshes the StatusListFragment grid once loading is done: it installs a new
 * RecentStatusAdapter over the fragment's statusList, hides the loader, and shows the empty layout
 * only when that list is null or empty.
 */
package app.status.ui;

import android.view.View;

import app.status.adapter.RecentStatusAdapter;

public class DelayedImageRefreshTask implements Runnable {
    public final StatusListFragment.FragmentReloadRunnable task;

    public DelayedImageRefreshTask(StatusListFragment.FragmentReloadRunnable fragmentReloadRunnable) {
        this.task = fragmentReloadRunnable;
    }

    public final void run() {
        // The adapter is rebuilt here even when statusList is null, unlike DelayedRefreshTask.
        this.task.fragment.adapter = new RecentStatusAdapter(this.task.fragment, this.task.fragment.statusList,this.task.fragment);
        this.task.fragment.gridView.setAdapter(this.task.fragment.adapter);
        this.task.fragment.loaderLayout.setVisibility(View.GONE);
        if (this.task.fragment.statusList == null || this.task.fragment.statusList.size() == 0) {
            this.task.fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.task.fragment.emptyLayout.setVisibility(View.GONE);
        }
    }
}
