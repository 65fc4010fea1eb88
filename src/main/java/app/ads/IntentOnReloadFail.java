/*
 * Last link in the chain from IntentCallback's failed show, reached once AdMob has failed and AdX
 * has been tried. Its only effect is to put a loaded ad in the shared InterstitialAds slot.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class IntentOnReloadFail extends InterstitialAdLoadCallback {

    public final IntentReloadListener this$0;

    public IntentOnReloadFail(final IntentReloadListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed. The owner's failed-show handler has already started the intent.
     */
    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(final InterstitialAd ad) {
        // Overwrites the slot, which may still hold the ad that failed to show.
        InterstitialAds.interstitialAd = ad;
    }

}
