/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

/** Wraps an AdListener for a loader builder. */
public class zzbdb {
    public final AdListener listener;

    public zzbdb(AdListener listener) {
        this.listener = listener;
    }
}
