package app.ads;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.f0.b_2;
import e.g.b.b.a.l;

public class LaunchOnShowFail extends b_2 {

    public final LaunchShowFailListener this$0;

    public LaunchOnShowFail(final LaunchShowFailListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed after d(). The ad is still on screen; its dismissal, a(), starts the intent.
     */
    @Override
    public void a(final l loadAdError) {
    }

    @Override
    public void b(final Object o) {
        InterstitialAds.interstitialAd = (a_2)o;
    }

}
