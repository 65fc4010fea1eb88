/*
 * Dialog button listener that only dismisses its dialog; the fragment passed to the constructor is
 * not stored.
 */
package app.status.ui;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public DismissClickListener(StatusListFragment statusListFragment) {
    }
}
