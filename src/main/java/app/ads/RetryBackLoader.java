package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdX stage of the load that BackIntentAdCallback's shown ad starts. AdX failing moves to the AdMob
 * unit.
 */
public class RetryBackLoader extends InterstitialAdLoadCallback {
    public final BackIntentAdCallback callback;

    public RetryBackLoader(BackIntentAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAd.load(callback.activity, callback.config.getAdmobInterstitialId(), InterstitialHelper.adRequest, new BackIntentOnRetryFailLoader(this));
    }
}
