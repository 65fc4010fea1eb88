/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.ads.initialization;

/** The SDK's initialization status: ready. */
public interface InitializationStatus {
}
