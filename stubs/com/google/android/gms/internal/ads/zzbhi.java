/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Builds a request. */
public class zzbhi {
    public final List<String> testDevices = new ArrayList<>();

    public void zzw(String testDeviceId) {
        testDevices.add(testDeviceId);
    }
}
