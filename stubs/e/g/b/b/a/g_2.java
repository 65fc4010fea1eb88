/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package e.g.b.b.a;

/** AdRequest under its other name. */
public class g_2 extends com.google.android.gms.ads.AdRequest {
    public g_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends com.google.android.gms.ads.AdRequest.Builder {
    }
}
