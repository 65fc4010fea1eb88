package app.ads;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.f0.b_2;
import e.g.b.b.a.l;

public class FinishOnShowFailReload extends b_2 {

    public final ReloadOnShowFailListener this$0;

    public FinishOnShowFailReload(final ReloadOnShowFailListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed after d(). This is the only place on this chain that finishes the activity,
     * and only when finishAfter.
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
