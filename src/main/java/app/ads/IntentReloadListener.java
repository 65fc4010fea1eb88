package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Reload chain from IntentCallback's failed show. AdMob failing retries once on the AdX id; success
 * replaces the shared ad.
 */
public class IntentReloadListener extends InterstitialAdLoadCallback {

    public final IntentCallback this$0;

    public IntentReloadListener(final IntentCallback this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        InterstitialAd.load(this.this$0.activity, this.this$0.config.getAdxInterstitialId(), InterstitialAds.adRequest, new IntentOnReloadFail(this));
    }

    @Override
    public void onAdLoaded(final InterstitialAd ad) {
        InterstitialAds.interstitialAd = ad;
    }

}
