/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Turns a request into what a loader sends. */
public class zzbdk {
    public static final zzbdk zza = new zzbdk();

    public zzbhj zza(Context context, zzbhj request) {
        return request;
    }
}
