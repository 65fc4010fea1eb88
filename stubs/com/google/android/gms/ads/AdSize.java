/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.ads;

public class AdSize {
    public final int width;
    public final int height;
    /** Set on an anchored adaptive size. */
    public boolean d;

    /**
     * No BANNER constants or getters, unlike the SDK.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
