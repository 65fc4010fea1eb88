/*
 * First stage of the refill FinishAdCallback starts when its ad fails to show: it handles the AdX
 * load, stores a loaded ad in InterstitialHelper.interstitialAd, and on failure retries the AdMob
 * unit through FinishOnFailLoader.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ReloadOnFailLoader extends InterstitialAdLoadCallback {
    public final FinishAdCallback callback;

    public ReloadOnFailLoader(FinishAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAd.load(callback.activity, callback.config.getAdmobInterstitialId(), InterstitialHelper.adRequest, new FinishOnFailLoader(this));
    }
}
