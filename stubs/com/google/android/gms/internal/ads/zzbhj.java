/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

/** A built request. */
public class zzbhj {
    public final zzbhi builder;

    public zzbhj(zzbhi builder, Object extras) {
        this.builder = builder;
    }
}
