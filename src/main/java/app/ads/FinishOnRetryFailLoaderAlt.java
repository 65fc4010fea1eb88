package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * End of the shown-ad chain. If AdMob fails too, it finishes the activity when finishAfter and
 * does not touch the cached ad.
 */
public class FinishOnRetryFailLoaderAlt extends InterstitialAdLoadCallback {
    public final RetryFinishLoader loader;

    public FinishOnRetryFailLoaderAlt(RetryFinishLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if(loader.callback.finish) loader.callback.activity.finish();
    }
}
