package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Set by showAdThenFinish. The dismissal and a failed show finish when finishAfter; a failed show
 * and a shown ad also start a fresh load on the AdMob id.
 */
public class FinishOnCloseCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final AdConfigPrefs config;
    public final boolean finishAfter;

    public FinishOnCloseCallback(final Activity activity, final AdConfigPrefs config, final boolean finishAfter) {
        this.activity = activity;
        this.config = config;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (this.finishAfter) {
            this.activity.finish();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError dfpAdError) {
        // The reload starts before finish and keeps this.activity for its own callbacks.
        InterstitialAd.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adRequest, new ReloadOnFailListener(this));
        if (this.finishAfter) {
            this.activity.finish();
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAd.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adRequest, new ReloadOnShowFailListener(this));
    }

}
