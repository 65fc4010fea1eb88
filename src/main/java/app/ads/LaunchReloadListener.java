package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Reload chain from TimedIntentCallback's failed show. An AdMob failure retries once on the AdX id;
 * success replaces the shared ad.
 */
public class LaunchReloadListener extends InterstitialAdLoadCallback {

    public final TimedIntentCallback this$0;

    public LaunchReloadListener(final TimedIntentCallback this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        InterstitialAd.load(this.this$0.activity, this.this$0.config.getAdxInterstitialId(), InterstitialAds.adRequest, new LaunchOnReloadFail(this));
    }

    @Override
    public void onAdLoaded(final InterstitialAd ad) {
        InterstitialAds.interstitialAd = ad;
    }

}
