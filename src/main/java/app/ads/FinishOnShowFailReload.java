package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FinishOnShowFailReload extends InterstitialAdLoadCallback {

    public final ReloadOnShowFailListener this$0;

    public FinishOnShowFailReload(final ReloadOnShowFailListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed after a show. This is the one place on this chain that finishes the activity,
     * and only when finishAfter.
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
