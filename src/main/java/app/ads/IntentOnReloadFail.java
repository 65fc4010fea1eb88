package app.ads;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.f0.b_2;
import e.g.b.b.a.l;

public class IntentOnReloadFail extends b_2 {

    public final IntentReloadListener this$0;

    public IntentOnReloadFail(final IntentReloadListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed. This starts the owner's intent, and finishes when finishAfter, even though
     * the owner's b() already started it once.
     */
    @Override
    public void a(final l loadAdError) {
        if (this.this$0.this$0.finishAfter) {
            this.this$0.this$0.activity.startActivity(this.this$0.this$0.intent);
            this.this$0.this$0.activity.finish();
        } else {
            this.this$0.this$0.activity.startActivity(this.this$0.this$0.intent);
        }
    }

    @Override
    public void b(final Object o) {
        InterstitialAds.interstitialAd = (a_2)o;
    }

}
