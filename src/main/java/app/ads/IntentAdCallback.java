/*
 * Load callback for an interstitial that stores the result in a shared InterstitialHolder and
 * shows it at once over the given activity. When loading fails, it starts the intent instead.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class IntentAdCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final InterstitialHolder holder;
    public final Intent intent;
    public final boolean finishOnDismiss;

    public IntentAdCallback(InterstitialHolder holder, Activity activity, boolean finishOnDismiss, Intent intent) {
        super();
        this.holder = holder;
        this.activity = activity;
        this.finishOnDismiss = finishOnDismiss;
        this.intent = intent;
    }

    // The loaded ad is shown right away.
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        holder.ad = ad;
        holder.ad.show(activity);
        // The content callback is attached after show. BackupAdCallback receives this object,
        // which gives it the activity, the intent and the finish flag.
        holder.ad.setFullScreenContentCallback(new BackupAdCallback(this));
    }

    // Without an ad the target screen is opened directly.
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The holder is cleared so no earlier ad remains in it after a failed load.
        holder.ad = null;
        // Both branches start the intent. finishOnDismiss only decides whether the current
        // activity is also closed.
        if (finishOnDismiss) {
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.startActivity(intent);
        }
    }
}
