/*
 * First stage of the refill FinishOnlyAdCallback starts when its ad fails to show: it handles the
 * AdX load, stores a loaded ad in InterstitialHelper.interstitialAd, and on failure retries the
 * AdMob unit through FinishOnFailReloadLoader.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ReloadOnFailFinishLoader extends InterstitialAdLoadCallback {
    public final FinishOnlyAdCallback callback;

    public ReloadOnFailFinishLoader(FinishOnlyAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAd.load(callback.activity, callback.config.getAdmobInterstitialId(), InterstitialHelper.adRequest, new FinishOnFailReloadLoader(this));
    }
}
