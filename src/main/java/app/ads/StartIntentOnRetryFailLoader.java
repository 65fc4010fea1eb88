package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * End of the shown-ad chain. An AdMob failure leaves the cache untouched; navigation waits for the
 * ad's dismissal.
 */
public class StartIntentOnRetryFailLoader extends InterstitialAdLoadCallback {
    public final RetryStartLoader loader;

    public StartIntentOnRetryFailLoader(RetryStartLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
