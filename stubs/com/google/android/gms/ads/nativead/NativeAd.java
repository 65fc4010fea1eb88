/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.ads.nativead;

/** A placeholder native ad. */
public class NativeAd {
    /**
     * Always "Ad"; the SDK returns the ad's own headline.
     */
    public String getHeadline() {
        return "Ad";
    }

    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
