/*
 * Reads ad settings as strings from the app-private USER PREFS shared-preferences file, such as
 * on/off flags, unit IDs and the ad interval. AdDisplayRouter reads the same file and keys
 * directly.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdConfigPrefs {
    public SharedPreferences prefs;
    /**
     * Writes made through this editor go to USER PREFS and take effect only after apply or commit.
     */
    public SharedPreferences.Editor editor;

    public AdConfigPrefs(Context context) {
        this.prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public String getAdOnOffFlag() {
        // Each getter returns an empty string when its key has never been written.
        return this.prefs.getString("Ad_On_Off_Flag", "");
    }

    public String getAdmobNativeId() {
        return this.prefs.getString("Admob_Native_Id", "");
    }

    public String getAdxNativeId() {
        return this.prefs.getString("Adx_Native_Id", "");
    }

    public String getAdmobInterstitialId() {
        return this.prefs.getString("Admob_Interstitial_Id", "");
    }

    public String getAdxInterstitialId() {
        return this.prefs.getString("Adx_Interstitial_Id", "");
    }

    public String getAmAdxFlag() {
        return this.prefs.getString("Am_Adx_Flag", "");
    }

    public String getNormalAltFlag() {
        return this.prefs.getString("Normal_Alt_Flag", "");
    }

    public String getAdTimeInterval() {
        // The interval is stored as text, so callers parse it and must handle the empty default.
        return this.prefs.getString("Ad_Time_Interval", "");
    }
}
