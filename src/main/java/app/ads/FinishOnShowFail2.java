package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FinishOnShowFail2 extends InterstitialAdLoadCallback {

    public final FinishShowFailListener this$0;

    public FinishOnShowFail2(final FinishShowFailListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed after the ad showed. This is the only finish on this chain, when finishAfter.
     */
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
