/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.ads;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public String getMessage() {
        return b;
    }
}
