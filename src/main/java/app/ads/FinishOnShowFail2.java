package app.ads;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.f0.b_2;
import e.g.b.b.a.l;

public class FinishOnShowFail2 extends b_2 {

    public final FinishShowFailListener this$0;

    public FinishOnShowFail2(final FinishShowFailListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed after d(). This is the only finish on this chain, when finishAfter.
     */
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
