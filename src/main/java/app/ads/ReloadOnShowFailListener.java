package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Reload chain from FinishOnCloseCallback's shown ad. An AdMob failure retries once on the AdX
 * id; success replaces the shared ad.
 */
public class ReloadOnShowFailListener extends InterstitialAdLoadCallback {

    public final FinishOnCloseCallback this$0;

    public ReloadOnShowFailListener(final FinishOnCloseCallback this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        InterstitialAd.load(this.this$0.activity, this.this$0.config.getAdxInterstitialId(), InterstitialAds.adRequest, new FinishOnShowFailReload(this));
    }

    @Override
    public void onAdLoaded(final InterstitialAd ad) {
        InterstitialAds.interstitialAd = ad;
    }

}
