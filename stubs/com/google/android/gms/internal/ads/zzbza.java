/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Wraps the listener that receives a loaded native ad. */
public class zzbza {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public zzbza(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
