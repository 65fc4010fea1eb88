/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * Unlike the SDK's AdError, there is no getCode here.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
