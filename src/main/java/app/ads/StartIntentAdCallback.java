/*
 * Full-screen callback that showTimedAdThenStart attaches to a shown interstitial. On dismissal or
 * failed show it starts intent, finishing the activity right after when finish is set, clears
 * AdState.adReady so the timed show methods skip ads, and posts a task delayed by the configured
 * interval. Showing the ad, or failing to, starts a refill of InterstitialHelper.interstitialAd,
 * AdX unit first, AdMob as fallback.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class StartIntentAdCallback extends FullScreenContentCallback{
    public final Activity activity;
    public final AdConfigPrefs config;
    public final boolean finish;
    public final Intent intent;

    public StartIntentAdCallback(Activity activity, AdConfigPrefs config, boolean finishAfter, Intent intent) {
        this.activity = activity;
        this.config = config;
        this.finish = finishAfter;
        this.intent = intent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if(finish) {
            activity.startActivity(intent);
            activity.finish();
        }else{
            activity.startActivity(intent);
        }
        AdState.adReady = false;
        // Seconds become milliseconds in long arithmetic, so an interval of 30 posts the task
        // after 30000 ms.
        new Handler().postDelayed(AdReadyTask.INSTANCE, Long.parseLong(String.valueOf(config.getAdTimeInterval())) * 1000);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAd.load(activity, config.getAdxInterstitialId(), InterstitialHelper.adRequest, new ReloadOnFailStartLoader(this));
        if(finish) {
            activity.startActivity(intent);
            activity.finish();
        }else{
            activity.startActivity(intent);
        }
        AdState.adReady = false;
        new Handler().postDelayed(AdReadyTask2.INSTANCE, Long.parseLong(String.valueOf(config.getAdTimeInterval())) * 1000L);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // RetryStartLoader carries this callback so its AdMob fallback can reach activity and
        // config while the ad is on screen.
        InterstitialAd.load(activity, config.getAdxInterstitialId(), InterstitialHelper.adRequest, new RetryStartLoader(this));
    }
}
