/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class zzcgm {
    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize zzh(Context context, int width, int height, int orientation) {
        return new AdSize(width, height);
    }
}
