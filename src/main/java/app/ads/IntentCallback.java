package app.ads;

import android.app.Activity;
import android.content.Intent;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.k_2;

/**
 * Callback for showAdThenLaunch. a() and b() both start the intent; unlike TimedIntentCallback, it
 * leaves AdState.adReady alone.
 */
public class IntentCallback extends k_2 {
    public final Activity activity;

    public final AdConfigPrefs config;

    public final boolean finishAfter;

    public final Intent intent;

    public IntentCallback(final Activity activity, final AdConfigPrefs config, final boolean finishAfter, final Intent intent) {
        this.activity = activity;
        this.config = config;
        this.finishAfter = finishAfter;
        this.intent = intent;
    }

    @Override
    public void a() {
        if (this.finishAfter) {
            this.activity.startActivity(this.intent);
            this.activity.finish();
        }
        else {
            this.activity.startActivity(this.intent);
        }
    }

    @Override
    public void b(final e.g.b.b.a.a_2 dfpAdError) {
        // The reload starts before navigating; only this method starts the intent.
        a_2.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adLoader, new IntentReloadListener(this));
        if (this.finishAfter) {
            this.activity.startActivity(this.intent);
            this.activity.finish();
        } else {
            this.activity.startActivity(this.intent);
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        // d() does not navigate; a() does once the ad is dismissed.
        a_2.load(this.activity, this.config.getAdmobInterstitialId(), InterstitialAds.adLoader, new IntentShowFailListener(this));
    }

}
