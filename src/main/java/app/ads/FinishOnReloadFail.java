package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Last step of the failed-show reload chain. On failure it finishes if finishAfter; success stores
 * the ad.
 */
public class FinishOnReloadFail extends InterstitialAdLoadCallback {

    public final ReloadOnFailListener this$0;

    public FinishOnReloadFail(final ReloadOnFailListener this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        if (this.this$0.this$0.finishAfter) {
            this.this$0.this$0.activity.finish();
        }
    }

    @Override
    public void onAdLoaded(final InterstitialAd ad) {
        InterstitialAds.interstitialAd = ad;
    }

}
