/*
 * Dialog button listener that ignores which button or index was clicked and passes every click to
 * the fragment's handleDialogClick.
 */
package app.status.ui;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final StatusListFragment fragment;

    public CancelClickListener(StatusListFragment statusListFragment) {
        this.fragment = statusListFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
       fragment.handleDialogClick();
    }
}
