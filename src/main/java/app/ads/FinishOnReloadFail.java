package app.ads;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.f0.b_2;
import e.g.b.b.a.l;

/**
 * Last step of the b() reload chain. On failure it finishes when finishAfter; on success it stores
 * the ad.
 */
public class FinishOnReloadFail extends b_2 {

    public final ReloadOnFailListener this$0;

    public FinishOnReloadFail(final ReloadOnFailListener this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void a(final l loadAdError) {
        if (this.this$0.this$0.finishAfter) {
            this.this$0.this$0.activity.finish();
        }
    }

    @Override
    public void b(final Object o) {
        InterstitialAds.interstitialAd = (a_2)o;
    }

}
