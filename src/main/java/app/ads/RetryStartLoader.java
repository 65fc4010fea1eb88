package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdX stage of the load StartIntentAdCallback's shown ad starts. An AdX failure passes on to the
 * AdMob unit.
 */
public class RetryStartLoader extends InterstitialAdLoadCallback {
    public final StartIntentAdCallback callback;

    public RetryStartLoader(StartIntentAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAd.load(callback.activity, callback.config.getAdmobInterstitialId(), InterstitialHelper.adRequest, new StartIntentOnRetryFailLoader(this));
    }
}
