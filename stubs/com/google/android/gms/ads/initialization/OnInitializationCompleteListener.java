/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.ads.initialization;

/** Hears when the SDK has initialized. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
