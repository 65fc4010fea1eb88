/*
 * Keeps one app-open ad ready and shows it when the app comes to the foreground. loadAd picks an
 * ad unit id from flags in the "USER PREFS" SharedPreferences and requests an ad; onAdLoaded
 * caches it with its load time, and isAdAvailable accepts it for four hours. Activity callbacks
 * record the current activity. The process ON_START event shows the cached ad on that activity, or
 * starts a load when no usable ad is cached or isShowingAd is set. The constructor registers both
 * listeners, so creating an instance is all the setup needed.
 */
package com.torlera.whatsappwebscanner.Advertisement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.scanner.core.ads.AdCounter;
import app.ads.AppOpenCallback;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final MyApplication myApplication;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public long loadTime = 0;
    public static boolean isShowingAd = false;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // A cached ad that is still fresh is kept rather than replaced.
        if (isAdAvailable()) {
            return;
        }
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load is only logged; appOpenAd keeps its previous value and the next
                // ON_START tries again.
                Log.e("TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                Log.e("TAG", "onAdLoaded: ");
                // The stamp is taken on arrival, so the four-hour age counts from when the ad
                // loaded, not from when it was requested.
                AppOpenManager.this.loadTime = new Date().getTime();
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        Context context = this.myApplication;
        SharedPreferences sharedPreferences = context.getSharedPreferences("USER PREFS", 0);
        sharedPreferences.edit();
        String adUnitId = "";
        // Flags are compared ignoring case. Missing keys read as "" and match no branch, which
        // leaves adUnitId as set above while load is still called.
        if (sharedPreferences.getString("Ad_On_Off_Flag", "").equalsIgnoreCase("ON")) {
            if (sharedPreferences.getString("Normal_Alt_Flag", "").equalsIgnoreCase("NORMAL")) {
                // In NORMAL mode "AM" picks the AdMob id, "ADX" picks the Adx id, and any other
                // value leaves adUnitId unchanged.
                if (!sharedPreferences.getString("Am_Adx_Flag", "").equalsIgnoreCase("AM")) {
                    if (sharedPreferences.getString("Am_Adx_Flag", "").equalsIgnoreCase("ADX")) {
                        adUnitId = sharedPreferences.getString("Adx_OpenApp_Id", "");
                    }
                } else {
                    adUnitId = sharedPreferences.getString("Admob_OpenApp_Id", "");
                }
            } else if (sharedPreferences.getString("Normal_Alt_Flag", "").equalsIgnoreCase("ALT")) {
                // Alternate between the Adx and AdMob ids on successive loads
                int openAppTurn = AdCounter.openAppTurn;
                // AdCounter.openAppTurn is static state shared across loads. Starting from 1 the
                // ids go Adx (turn becomes 2), AdMob (back to 1), Adx and so on; starting from 0
                // the first two loads both use Adx.
                if (openAppTurn != 2) {
                    AdCounter.openAppTurn = openAppTurn + 1;
                    adUnitId = sharedPreferences.getString("Adx_OpenApp_Id", "");
                } else {
                    AdCounter.openAppTurn = 1;
                    adUnitId = sharedPreferences.getString("Admob_OpenApp_Id", "");
                }
            }
        }
        AppOpenAd.load(context, adUnitId, adRequest, 1, loadCallback);
    }

    // A loaded ad stays usable for four hours
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000. The test is strict, so an ad checked exactly 14400000
        // ms after it loaded already counts as stale.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // ProcessLifecycleOwner sends ON_START when the whole app comes to the foreground, not on
        // each activity start. An ad loaded by this call is not shown now; it waits for the next
        // ON_START.
        if (isShowingAd || !isAdAvailable()) {
            Log.e("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.e("AppOpenManager", "Will show ad.");
            this.appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            // The ad is shown on whichever activity onActivityStarted or onActivityResumed
            // recorded last.
            this.appOpenAd.show(this.currentActivity);
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared when any activity is destroyed, not only the recorded one,
        // until the next start or resume sets it again.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
