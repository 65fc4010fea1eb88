/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbib;

/** A banner: c.zzh(request) loads it, and its AdListener hears how that went. */
public class AdView extends FrameLayout {
    public final zzbib c = new zzbib();
    public AdSize adSize;

    /**
     * Unlike the SDK's AdView, this has no loadAd, pause, resume or destroy.
     */
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        c.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        c.adListener = adListener;
    }
}
