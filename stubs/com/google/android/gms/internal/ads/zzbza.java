/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

/** Wraps the listener that receives a loaded native ad. */
public class zzbza {
    public final e.g.b.b.a.h0.a_2.c_2 listener;

    public zzbza(e.g.b.b.a.h0.a_2.c_2 listener) {
        this.listener = listener;
    }
}
