/*
 * Routes an interstitial's full-screen events to state owned by an IntentAdCallback. The activity,
 * intent, flag and holder all come from parent, and this class keeps no state of its own. Unlike
 * the other callbacks here, it starts no reload and never touches AdState.adReady.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Navigates to the parent's intent. A failed show and a shown ad also clear parent.holder.ad; the
 * dismissal leaves it as it is.
 */
public class BackupAdCallback extends FullScreenContentCallback {
    public final IntentAdCallback parent;

    public BackupAdCallback(final IntentAdCallback parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The intent is always started before finish(), the same order that every navigating
        // branch in these files keeps.
        if (this.parent.finishOnDismiss) {
            this.parent.activity.startActivity(this.parent.intent);
            this.parent.activity.finish();
        }
        else {
            this.parent.activity.startActivity(this.parent.intent);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError dfpAdError) {
        // The ad is dropped from the holder before navigating, so the ad that failed to show is no
        // longer held there.
        this.parent.holder.ad = null;
        if (this.parent.finishOnDismiss) {
            this.parent.activity.startActivity(this.parent.intent);
            this.parent.activity.finish();
        } else {
            this.parent.activity.startActivity(this.parent.intent);
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.parent.holder.ad = null;
    }
}
