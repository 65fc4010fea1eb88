package app.ads;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.f0.b_2;
import e.g.b.b.a.l;

public class IntentOnShowFail extends b_2 {

    public final IntentShowFailListener this$0;

    public IntentOnShowFail(final IntentShowFailListener this$0) {
        this.this$0 = this$0;
    }

    /**
     * Both ids failed after d(). Only here does this chain start the intent; a successful load
     * starts nothing.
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
