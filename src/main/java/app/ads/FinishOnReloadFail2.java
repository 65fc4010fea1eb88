/*
 * Last AdX step of the chain reached through FinishReloadListener after the AdMob reload failed.
 * this$0.this$0 leads back to the TimedCallback whose activity and flag it uses.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FinishOnReloadFail2 extends InterstitialAdLoadCallback {

    public final FinishReloadListener this$0;

    public FinishOnReloadFail2(final FinishReloadListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed after TimedCallback's failed show: finish again when finishAfter.
     */
    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        if (this.this$0.this$0.finishAfter) {
            this.this$0.this$0.activity.finish();
        }
    }

    @Override
    public void onAdLoaded(final InterstitialAd ad) {
        // A loaded ad replaces whatever the shared slot held, ready for the next timed show call.
        InterstitialAds.interstitialAd = ad;
    }

}
