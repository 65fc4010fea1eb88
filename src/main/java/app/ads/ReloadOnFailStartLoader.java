/*
 * First stage of the refill StartIntentAdCallback starts when its ad fails to show: it handles the
 * AdX load, stores a loaded ad in InterstitialHelper.interstitialAd, and on failure retries the
 * AdMob unit through StartIntentOnFailLoader.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ReloadOnFailStartLoader extends InterstitialAdLoadCallback {
    public final StartIntentAdCallback callback;

    public ReloadOnFailStartLoader(StartIntentAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAd.load(callback.activity, callback.config.getAdmobInterstitialId(), InterstitialHelper.adRequest, new StartIntentOnFailLoader(this));
    }
}
