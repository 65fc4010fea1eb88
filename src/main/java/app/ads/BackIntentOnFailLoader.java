package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Final stage. If AdMob also fails, it starts the intent again and finishes the activity when
 * finishAfter is set; the cached ad stays unchanged.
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
        if(loader.callback.finish) {
            loader.callback.activity.startActivity(loader.callback.intent);
            loader.callback.activity.finish();
        }else{
            loader.callback.activity.startActivity(loader.callback.intent);
        }
    }
}
