/*
 * Chooses which interstitial flow to run before opening a screen or leaving one, reading its flags
 * fresh from USER PREFS on every call. showAdWithIntent passes an Intent on to the chosen flow,
 * while showAd passes only the finish flag. Click_On_Off_Flag set to ON selects the timed
 * variants. Normal_Alt_Flag chooses between a fixed provider in NORMAL mode and alternation in ALT
 * mode. Both methods share the static AdState.adCounter, so the alternation carries across them.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

// In ALT mode every second call goes to InterstitialAds, the others to InterstitialHelper.
public class AdDisplayRouter {

    /**
     * Missing keys read as empty strings, which match none of the compared values. An unset Click
     * flag therefore takes the untimed path, and an unset Normal_Alt_Flag returns without invoking
     * either class.
     */
    public void showAdWithIntent(Activity activity, Intent intent, boolean finishActivity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("USER PREFS", 0);
        sharedPreferences.edit();

        if (!sharedPreferences.getString("Click_On_Off_Flag", "").equalsIgnoreCase("ON")) {
            if (sharedPreferences.getString("Normal_Alt_Flag", "").equalsIgnoreCase("NORMAL")) {
                // In NORMAL mode, AM goes straight to InterstitialAds and ADX falls through to the
                // InterstitialHelper call below. Any other value ends the call here.
                if (sharedPreferences.getString("Am_Adx_Flag", "").equalsIgnoreCase("AM")) {
                    InterstitialAds.showAdThenLaunch(activity, intent, finishActivity);
                    return;
                } else if (!sharedPreferences.getString("Am_Adx_Flag", "").equalsIgnoreCase("ADX")) {
                    return;
                }
            } else if (sharedPreferences.getString("Normal_Alt_Flag", "").equalsIgnoreCase("ALT")) {
                // Example: with adCounter at 1, the first ALT call sets it to 2 and reaches
                // InterstitialHelper. The next call sees 2, resets it to 1 and uses
                // InterstitialAds.
                int i = AdState.adCounter;
                if (i == 2) {
                    AdState.adCounter = 1;
                    InterstitialAds.showAdThenLaunch(activity, intent, finishActivity);
                    return;
                } else {
                    AdState.adCounter = i + 1;
                }
            } else {
                return;
            }
            // Reached only by NORMAL with ADX, or by an ALT call whose counter was not 2.
            InterstitialHelper.showFrontAdThenStart(activity, intent, finishActivity);
        } else {
            // Same decision tree as above, but each destination uses its timed method.
            if (sharedPreferences.getString("Normal_Alt_Flag", "").equalsIgnoreCase("NORMAL")) {
                if (sharedPreferences.getString("Am_Adx_Flag", "").equalsIgnoreCase("AM")) {
                    InterstitialAds.showTimedAdThenLaunch(activity, intent, finishActivity);
                    return;
                } else if (!sharedPreferences.getString("Am_Adx_Flag", "").equalsIgnoreCase("ADX")) {
                    return;
                }
            } else if (sharedPreferences.getString("Normal_Alt_Flag", "").equalsIgnoreCase("ALT")) {
                int i = AdState.adCounter;
                if (i == 2) {
                    AdState.adCounter = 1;
                    InterstitialAds.showTimedAdThenLaunch(activity, intent, finishActivity);
                    return;
                } else {
                    AdState.adCounter = i + 1;
                }
            } else {
                return;
            }
            InterstitialHelper.showTimedAdThenStart(activity, intent, finishActivity);
        }
    }

    /**
     * Example: an ALT showAdWithIntent followed by an ALT showAd moves adCounter from 1 to 2 and
     * then back to 1, so this second call goes to InterstitialAds.
     */
    public void showAd(Activity activity, boolean finishActivity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("USER PREFS", 0);
        sharedPreferences.edit();
        if (!sharedPreferences.getString("Click_On_Off_Flag", "").equalsIgnoreCase("ON")) {
            if (sharedPreferences.getString("Normal_Alt_Flag", "").equalsIgnoreCase("NORMAL")) {
                if (sharedPreferences.getString("Am_Adx_Flag", "").equalsIgnoreCase("AM")) {
                    InterstitialAds.showAdThenFinish(activity, finishActivity);
                    return;
                } else if (!sharedPreferences.getString("Am_Adx_Flag", "").equalsIgnoreCase("ADX")) {
                    return;
                }
            } else if (sharedPreferences.getString("Normal_Alt_Flag", "").equalsIgnoreCase("ALT")) {
                int i = AdState.adCounter;
                if (i == 2) {
                    AdState.adCounter = 1;
                    InterstitialAds.showAdThenFinish(activity, finishActivity);
                    return;
                } else {
                    AdState.adCounter = i + 1;
                }
            } else {
                return;
            }
            InterstitialHelper.showBackAd(activity, finishActivity);
        } else {
            if (sharedPreferences.getString("Normal_Alt_Flag", "").equalsIgnoreCase("NORMAL")) {
                if (sharedPreferences.getString("Am_Adx_Flag", "").equalsIgnoreCase("AM")) {
                    InterstitialAds.showTimedAdThenFinish(activity, finishActivity);
                    return;
                } else if (!sharedPreferences.getString("Am_Adx_Flag", "").equalsIgnoreCase("ADX")) {
                    return;
                }
            } else if (sharedPreferences.getString("Normal_Alt_Flag", "").equalsIgnoreCase("ALT")) {
                int i = AdState.adCounter;
                if (i == 2) {
                    AdState.adCounter = 1;
                    InterstitialAds.showTimedAdThenFinish(activity, finishActivity);
                    return;
                } else {
                    AdState.adCounter = i + 1;
                }
            } else {
                return;
            }
            InterstitialHelper.showTimedAdAndFinish(activity, finishActivity);
        }
    }
}
