/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Builds a native ad loader. */
public class zzbfj {
    public final zzbib loader = new zzbib();

    public zzbfj(String adUnitId) {
        loader.adUnitId = adUnitId;
    }

    public void zzm(zzbza nativeListener) throws RemoteException {
        loader.nativeListener = nativeListener.listener;
    }

    public void zzf(zzbdb adListener) throws RemoteException {
        loader.adListener = adListener.listener;
    }

    public zzbib zze() throws RemoteException {
        return loader;
    }
}
