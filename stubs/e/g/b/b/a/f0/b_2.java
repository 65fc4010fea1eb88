/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package e.g.b.b.a.f0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import e.g.b.b.a.l;

/** InterstitialAdLoadCallback under its other name: b loaded, a failed. */
public class b_2 extends InterstitialAdLoadCallback {
    public void a(l loadAdError) {
    }

    public void b(Object ad) {
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        b(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        a((l) loadAdError);
    }
}
