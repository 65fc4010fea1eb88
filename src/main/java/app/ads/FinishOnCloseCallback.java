package app.ads;

import android.app.Activity;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.k_2;

/**
 * Set by showAdThenFinish. a() and b() finish when finishAfter; b() and d() also start a fresh
 * load on the AdMob id.
 */
public class FinishOnCloseCallback extends k_2 {

    public final Activity activity;
    public final AdConfigPrefs config;
    public final boolean finishAfter;

    public FinishOnCloseCallback(final Activity activity, final AdConfigPrefs config, final boolean finishAfter) {
        this.activity = activity;
        this.config = config;
        this.finishAfter = finishAfter;
    }

    @Override
    public void a() {
        if (this.finishAfter) {
            this.activity.finish();
        }
    }

    @Override
    public void b(final e.g.b.b.a.a_2 dfpAdError) {
        // The reload starts before finish and keeps this.activity for its own callbacks.
        a_2.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adLoader, new ReloadOnFailListener(this));
        if (this.finishAfter) {
            this.activity.finish();
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        a_2.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adLoader, new ReloadOnShowFailListener(this));
    }

}
