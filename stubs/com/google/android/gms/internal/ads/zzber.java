/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzber {
    private static final zzber INSTANCE = new zzber();

    public static zzber zzb() {
        return INSTANCE;
    }

    public zzbfj zzl(Context context, String adUnitId, zzbvd adapterCreator) {
        return new zzbfj(adUnitId);
    }
}
