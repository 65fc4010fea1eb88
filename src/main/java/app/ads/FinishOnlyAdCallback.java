/*
 * Full-screen callback that showTimedAdAndFinish attaches; it carries no intent. On dismissal and
 * on failed show it finishes the activity only when finish is set, clears AdState.adReady and
 * posts a task after the configured interval in seconds, e.g. 20 gives 20000 ms. Showing the ad
 * starts a refill, AdX unit first through RetryFinishLoader.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FinishOnlyAdCallback extends FullScreenContentCallback{
    public final Activity activity;
    public final AdConfigPrefs config;
    public final boolean finish;

    public FinishOnlyAdCallback(Activity activity, AdConfigPrefs config, boolean finishAfter) {
        this.activity = activity;
        this.config = config;
        this.finish = finishAfter;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if(finish){
            activity.finish();
        }
        AdState.adReady = false;
        new Handler().postDelayed(AdReadyTask4.INSTANCE, Long.parseLong(String.valueOf(config.getAdTimeInterval())) * 1000);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show finishes and clears adReady like a dismissal, and also refills the cache,
        // AdX first.
        InterstitialAd.load(activity, config.getAdxInterstitialId(), InterstitialHelper.adRequest, new ReloadOnFailFinishLoader(this));
        if(finish){
            activity.finish();
        }
        AdState.adReady = false;
        new Handler().postDelayed(AdReadyTask3.INSTANCE, Long.parseLong(String.valueOf(config.getAdTimeInterval())) * 1000L);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // RetryFinishLoader gets this callback so its AdMob stage can reach activity, config and
        // the finish flag.
        InterstitialAd.load(activity, config.getAdxInterstitialId(), InterstitialHelper.adRequest, new RetryFinishLoader(this));
    }
}
