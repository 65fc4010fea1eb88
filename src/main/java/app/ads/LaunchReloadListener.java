package app.ads;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.f0.b_2;
import e.g.b.b.a.l;

/**
 * Reload chain from TimedIntentCallback.b(). An AdMob failure retries once with the AdX id;
 * success replaces the shared ad.
 */
public class LaunchReloadListener extends b_2 {

    public final TimedIntentCallback this$0;

    public LaunchReloadListener(final TimedIntentCallback this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void a(final l loadAdError) {
        a_2.load(this.this$0.activity, this.this$0.config.getAdxInterstitialId(), InterstitialAds.adLoader, new LaunchOnReloadFail(this));
    }

    @Override
    public void b(final Object o) {
        InterstitialAds.interstitialAd = (a_2)o;
    }

}
