/*
 * Last stage of the refill FinishAdCallback starts after a failed show: a loaded AdMob ad replaces
 * InterstitialHelper.interstitialAd, and if AdMob fails too it finishes the callback's activity
 * when finish is set.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FinishOnFailLoader extends InterstitialAdLoadCallback {
    public final ReloadOnFailLoader loader;

    public FinishOnFailLoader(ReloadOnFailLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if(loader.callback.finish)
            loader.callback.activity.finish();
    }
}
