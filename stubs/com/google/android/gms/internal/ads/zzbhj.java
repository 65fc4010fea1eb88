/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

/** A built request: the stand-in's loads answer the same whatever it asks. */
public class zzbhj {
    public zzbhj(zzbhi builder, Object extras) {
    }
}
