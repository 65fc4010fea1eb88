/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

/** Builds a request. */
public class zzbhi {
    /** Test devices matter only to a real ad network; there is none here. */
    public void zzw(String testDeviceId) {
    }
}
