package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdX stage of the load that FinishAdCallback's shown ad starts. AdX failing passes on to the AdMob
 * unit.
 */
public class RetryLoader extends InterstitialAdLoadCallback {
    public final FinishAdCallback callback;

    public RetryLoader(FinishAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAd.load(callback.activity, callback.config.getAdmobInterstitialId(), InterstitialHelper.adRequest, new FinishOnRetryFailLoader(this));
    }
}
