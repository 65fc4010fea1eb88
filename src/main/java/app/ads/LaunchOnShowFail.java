package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class LaunchOnShowFail extends InterstitialAdLoadCallback {

    public final LaunchShowFailListener this$0;

    public LaunchOnShowFail(final LaunchShowFailListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed after a show. The ad is still on screen; its dismissal starts the intent.
     */
    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(final InterstitialAd ad) {
        InterstitialAds.interstitialAd = ad;
    }

}
