package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Final stage. If AdMob also fails, the cached ad stays unchanged; BackIntentAdCallback has already
 * navigated.
 */
public class BackIntentOnFailLoader extends InterstitialAdLoadCallback {
    public final ReloadOnFailBackLoader loader;

    public BackIntentOnFailLoader(ReloadOnFailBackLoader loader) {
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
