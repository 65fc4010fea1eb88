/*
 * Full-screen callback for showTimedAdThenFinish. It finishes the activity when finishAfter and
 * refills the shared ad through an AdMob-then-AdX chain. After a dismissal or a failed show it
 * sets AdState.adReady false and posts a delayed task, so the timed show methods skip ads until
 * adReady is set true again.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class TimedCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final AdConfigPrefs config;
    public final boolean finishAfter;

    public TimedCallback(final Activity activity, final AdConfigPrefs config, final boolean finishAfter) {
        this.activity = activity;
        this.config = config;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (this.finishAfter) {
            this.activity.finish();
        }
        AdState.adReady = false;
        // The interval is taken as whole seconds: a getAdTimeInterval() of 30 posts the task 30000
        // ms later on the current thread's looper.
        new Handler().postDelayed(AdReadyTask10.INSTANCE, Long.parseLong(String.valueOf(this.config.getAdTimeInterval())) * 1000L);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError dfpAdError) {
        // The reload is started before finishing, using the activity that is about to be finished.
        InterstitialAd.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adRequest, new FinishReloadListener(this));
        if (this.finishAfter) {
            this.activity.finish();
        }

        AdState.adReady = false;
        new Handler().postDelayed(AdReadyTask9.INSTANCE, Long.parseLong(String.valueOf(this.config.getAdTimeInterval())) * 1000L);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Showing only starts the reload; adReady stays true until the dismissal or a failed show.
        InterstitialAd.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adRequest, new FinishShowFailListener(this));
    }

}
