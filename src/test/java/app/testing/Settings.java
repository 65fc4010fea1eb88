/*
 * Shared setup for the tests: stored settings plus a reset of static ad state.
 */
package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.ads.AdNetworkStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdState;
import app.ads.InterstitialAds;
import app.ads.InterstitialHelper;

/** Test helper: the settings the splash stores, and the ad state reset between tests. */
public final class Settings {
    private Settings() {
    }

    /** Ads on, NORMAL, AM, every tap counted, a 30 s interval and distinct ids. */
    public static SharedPreferences.Editor adsOn() {
        // These are statics that keep their values from earlier tests, so each one is put back to
        // its starting value before the settings are written.
        AdNetworkStandIn.fill = false;
        AdNetworkStandIn.requested.clear();
        AdState.adCounter = 1;
        AdState.appOpenCounter = 1;
        AdState.resumeCounter = 1;
        AdState.nativeCounter = 1;
        AdState.bannerCounter = 1;
        AdState.openCounter = 1;
        AdState.adReady = true;
        InterstitialAds.interstitialAd = null;
        InterstitialHelper.interstitialAd = null;
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("USER PREFS", Context.MODE_PRIVATE).edit().clear();
        editor.putString("Ad_On_Off_Flag", "ON").putString("Normal_Alt_Flag", "NORMAL")
                .putString("Am_Adx_Flag", "AM").putString("Click_On_Off_Flag", "OFF")
                .putString("Click_Counter_Front", "1").putString("Click_Counter_Back", "1")
                .putString("Ad_Time_Interval", "30");
        // Builds eight keys, such as Admob_OpenApp_Id holding "Admob-OpenApp", so every recorded
        // request names its network and kind.
        for (String network : new String[]{"Admob", "Adx"}) {
            for (String kind : new String[]{"Interstitial", "Native", "Banner", "OpenApp"}) {
                editor.putString(network + "_" + kind + "_Id", network + "-" + kind);
            }
        }
        // The commit writes the settings immediately. A caller that chains more puts onto the
        // returned editor must commit again.
        editor.commit();
        return editor;
    }

    /** A plain started activity, with the app-open ad's load on start answered and forgotten. */
    public static Activity plainActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Idling lets the app-open manager's load on start run; clearing the list afterwards
        // leaves only the requests the test itself causes.
        shadowOf(Looper.getMainLooper()).idle();
        AdNetworkStandIn.requested.clear();
        return activity;
    }
}
