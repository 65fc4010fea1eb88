/*
 * Forwards each click, with its view, to _lambda$wAppAlert$3$MainActivity on the WPStatusActivity
 * passed in; it keeps no other state.
 */
package app.status.alert;

import android.view.View;

import com.torlera.whatsappwebscanner.StatusSaver.Activity.WPStatusActivity;

public class FirstAlertListener implements View.OnClickListener {
    public final WPStatusActivity activity;

    public FirstAlertListener(WPStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$wAppAlert$3$MainActivity(view);
    }
}
