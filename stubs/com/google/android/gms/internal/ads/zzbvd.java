/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

/** The mediation adapter creator: no adapters here. */
public class zzbvd {
}
