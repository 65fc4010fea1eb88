/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdNetworkStandIn;
import com.google.android.gms.ads.nativead.NativeAd;

/** The loader of one native or banner request: zze or zzh sends it, its listeners hear back. */
public class zzbib {
    public String adUnitId;
    public AdListener adListener;
    public NativeAd.OnNativeAdLoadedListener nativeListener;

    /** The loader used when a build fails: it has no listeners, so its answer reaches no one. */
    public zzbib zzc() {
        return this;
    }

    public void zze(zzbhj request) throws android.os.RemoteException {
        zzh(request);
    }

    public void zzh(zzbhj request) {
        AdNetworkStandIn.answer(adUnitId, () -> {
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new NativeAd());
            } else if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
