package app.ads;

import android.app.Activity;
import android.os.Handler;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.k_2;

/**
 * Callback for showTimedAdThenFinish. It may finish, then clears AdState.adReady and schedules a
 * task after getAdTimeInterval() seconds.
 */
public class TimedCallback extends k_2 {

    public final Activity activity;
    public final AdConfigPrefs config;
    public final boolean finishAfter;

    public TimedCallback(final Activity activity, final AdConfigPrefs config, final boolean finishAfter) {
        this.activity = activity;
        this.config = config;
        this.finishAfter = finishAfter;
    }

    @Override
    public void a() {
        if (this.finishAfter) {
            this.activity.finish();
        }
        AdState.adReady = false;
        // The interval is in seconds: 15 becomes 15000 ms. The delay counts from when this method
        // runs, not from when the ad was shown.
        new Handler().postDelayed(AdReadyTask10.INSTANCE, Long.parseLong(String.valueOf(this.config.getAdTimeInterval())) * 1000L);
    }

    @Override
    public void b(final e.g.b.b.a.a_2 dfpAdError) {
        a_2.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adLoader, new FinishReloadListener(this));
        if (this.finishAfter) {
            this.activity.finish();
        }

        AdState.adReady = false;
        new Handler().postDelayed(AdReadyTask9.INSTANCE, Long.parseLong(String.valueOf(this.config.getAdTimeInterval())) * 1000L);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        a_2.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adLoader, new FinishShowFailListener(this));
    }

}
