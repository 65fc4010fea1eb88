/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.ads;

/** a: dismissed, c: impression, d: shown. */
public class FullScreenContentCallback {
    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
