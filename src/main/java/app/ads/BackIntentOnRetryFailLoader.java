package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * End of the d() chain. An AdMob failure starts the stored intent and also finishes the activity
 * when finishAfter is set; the cache is left untouched.
 */
public class BackIntentOnRetryFailLoader extends InterstitialAdLoadCallback {
    public final RetryBackLoader loader;

    public BackIntentOnRetryFailLoader(RetryBackLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if(loader.callback.finish) {
            loader.callback.activity.startActivity(loader.callback.intent);
            loader.callback.activity.finish();
        }else{
            loader.callback.activity.startActivity(loader.callback.intent);
        }
    }
}
