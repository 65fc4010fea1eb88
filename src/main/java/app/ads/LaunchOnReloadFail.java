package app.ads;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.f0.b_2;
import e.g.b.b.a.l;

public class LaunchOnReloadFail extends b_2 {

    public final LaunchReloadListener this$0;

    public LaunchOnReloadFail(final LaunchReloadListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed. The owner's b() has already started the intent.
     */
    @Override
    public void a(final l loadAdError) {
    }

    @Override
    public void b(final Object o) {
        InterstitialAds.interstitialAd = (a_2)o;
    }

}
