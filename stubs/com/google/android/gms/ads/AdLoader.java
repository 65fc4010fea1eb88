/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdk;
import com.google.android.gms.internal.ads.zzbib;

public class AdLoader {
    public final zzbdk a;
    public final Context b;
    public final zzbib c;

    /**
     * Unlike the SDK's AdLoader, this has no loadAd.
     */
    public AdLoader(Context context, zzbib loader, zzbdk requestMaker) {
        this.a = requestMaker;
        this.b = context;
        this.c = loader;
    }
}
