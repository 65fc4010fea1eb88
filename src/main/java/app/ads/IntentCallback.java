package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Callback for showAdThenLaunch. The dismissal and a failed show both start the intent; unlike
 * TimedIntentCallback, it leaves AdState.adReady alone.
 */
public class IntentCallback extends FullScreenContentCallback {
    public final Activity activity;

    public final AdConfigPrefs config;

    public final boolean finishAfter;

    public final Intent intent;

    public IntentCallback(final Activity activity, final AdConfigPrefs config, final boolean finishAfter, final Intent intent) {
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
        }
        else {
            this.activity.startActivity(this.intent);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError dfpAdError) {
        // The reload starts before navigating; only this method starts the intent.
        InterstitialAd.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adRequest, new IntentReloadListener(this));
        if (this.finishAfter) {
            this.activity.startActivity(this.intent);
            this.activity.finish();
        } else {
            this.activity.startActivity(this.intent);
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Showing does not navigate; the dismissal does.
        InterstitialAd.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adRequest, new IntentShowFailListener(this));
    }

}
