/*
 * Full-screen callback for showTimedAdThenLaunch. The dismissal and a failed show each start the
 * intent, finishing the activity afterwards when finishAfter. Both then set AdState.adReady false
 * and post a delayed task, so the timed show methods navigate without ads until adReady is set
 * true again. Showing and a failed show also start a reload that ends in the shared
 * InterstitialAds slot.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class TimedIntentCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final AdConfigPrefs config;
    public final boolean finishAfter;
    public final Intent intent;

    public TimedIntentCallback(final Activity activity, final AdConfigPrefs config, final boolean finishAfter, final Intent intent) {
        this.activity = activity;
        this.config = config;
        this.finishAfter = finishAfter;
        this.intent = intent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (this.finishAfter) {
            this.activity.startActivity(this.intent);
            this.activity.finish();
        } else {
            this.activity.startActivity(this.intent);
        }
        // Cleared only after navigating, so both timed show methods skip ads until the gate
        // reopens.
        AdState.adReady = false;
        // The delay is getAdTimeInterval() seconds times 1000; for example, 45 gives 45000 ms.
        new Handler().postDelayed(AdReadyTask8.INSTANCE, Long.parseLong(String.valueOf(this.config.getAdTimeInterval())) * 1000L);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError dfpAdError) {
        // The reload starts before navigating; only this method starts the intent.
        InterstitialAd.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adRequest, new LaunchReloadListener(this));
        if (this.finishAfter) {
            this.activity.startActivity(this.intent);
            this.activity.finish();
        } else {
            this.activity.startActivity(this.intent);
        }
        AdState.adReady = false;
        new Handler().postDelayed(AdReadyTask7.INSTANCE, Long.parseLong(String.valueOf(this.config.getAdTimeInterval())) * 1000L);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The refill starts as soon as the ad appears, so a new ad can be ready by the time the
        // gate reopens.
        InterstitialAd.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adRequest, new LaunchShowFailListener(this));
    }

}
