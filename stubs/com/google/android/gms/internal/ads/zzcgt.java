/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's log. */
public class zzcgt {
    public static void zzg(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzj(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
