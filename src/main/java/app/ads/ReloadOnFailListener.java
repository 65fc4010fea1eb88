package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Reload after FinishOnCloseCallback's failed show. AdMob failing retries once on AdX's id; success
 * replaces the shared ad.
 */
public class ReloadOnFailListener extends InterstitialAdLoadCallback {

    public final FinishOnCloseCallback this$0;

    public ReloadOnFailListener(final FinishOnCloseCallback this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        InterstitialAd.load(this.this$0.activity, this.this$0.config.getAdxInterstitialId(), InterstitialAds.adRequest, new FinishOnReloadFail(this));
    }

    @Override
    public void onAdLoaded(final InterstitialAd ad) {
        InterstitialAds.interstitialAd = ad;
    }

}
