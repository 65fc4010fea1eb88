/*
 * Hosts three status tabs in R.id.status_container and switches them with show(). It opens on the
 * recent tab and shows a dialog when the chat app's status folder cannot be found. The dialog's
 * buttons go to FirstAlertListener and SecondAlertListener, each given this activity. The two
 * public _lambda methods open the store page and dismiss alertDialog.
 */
package com.torlera.whatsappwebscanner.StatusSaver.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.AdDisplayRouter;
import app.status.alert.FirstAlertListener;
import app.status.alert.SecondAlertListener;
import app.status.ui.MyStatusFragment;
import app.status.ui.StatusListFragment;
import app.status.ui.VideoStatusFragment;

import com.torlera.whatsappwebscanner.R;

/**
 * The status saver: recent statuses, saved images and saved videos, one tab each.
 */
public class WPStatusActivity extends AppCompatActivity {
    public Dialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpstatus);
        ((TextView) findViewById(R.id.title)).setText("Status Saver");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        showOnClick(R.id.tab_recent, StatusListFragment.class);
        showOnClick(R.id.tab_images, MyStatusFragment.class);
        showOnClick(R.id.tab_videos, VideoStatusFragment.class);
        // The recent tab is shown before the folder check, so the dialog opens over it.
        show(StatusListFragment.class);
        // Uses the same path choice as the recent tab, so the dialog appears exactly when that tab
        // would list nothing.
        if (!StatusListFragment.statusFolder().exists()) {
            wAppAlert();
        }
    }

    public void showOnClick(int tabId, final Class<? extends Fragment> tab) {
        findViewById(tabId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(tab);
            }
        });
    }

    /**
     * Detaches the tab shown and attaches the given one, added the first time. As in a tab pager,
     * each tab keeps one fragment with the activity, so a load that ends after its tab is left
     * still finds the activity; each visit builds the tab's view, and lists its folder, again.
     */
    public void show(Class<? extends Fragment> tab) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment shown = manager.findFragmentById(R.id.status_container);
        // Tagged by class name, so each tab class maps to one fragment instance for the life of
        // the activity.
        Fragment next = manager.findFragmentByTag(tab.getName());
        FragmentTransaction transaction = manager.beginTransaction();
        // shown is null only on the first call, before any tab is in the container.
        if (shown != null) {
            transaction.detach(shown);
        }
        if (next != null) {
            transaction.attach(next);
        } else {
            transaction.add(R.id.status_container, tab, null, tab.getName());
        }
        // commitNow applies the change at once, so the next call's findFragmentById sees this tab.
        // It throws if it runs after the state has been saved.
        transaction.commitNow();
    }

    /** Shown when the chat app's status folder is missing: get the app, or close. */
    public void wAppAlert() {
        // Each call builds a new Dialog and replaces the field, so dismiss acts on the latest one.
        alertDialog = new Dialog(this);
        alertDialog.setContentView(R.layout.dialog_wapp_alert);
        alertDialog.findViewById(R.id.btn_alert_install).setOnClickListener(new FirstAlertListener(this));
        alertDialog.findViewById(R.id.btn_alert_close).setOnClickListener(new SecondAlertListener(this));
        alertDialog.show();
    }

    public void _lambda$wAppAlert$3$MainActivity(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Unable to Find Market App !", Toast.LENGTH_LONG).show();
        }
    }

    public void _lambda$wAppAlert$4$MainActivity(View view) {
        // alertDialog is set only by wAppAlert, so this must run after it.
        alertDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Closing is left to the router, as in the other screens.
        new AdDisplayRouter().showAd(this, true);
    }
}
