/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package e.g.b.b.a;

/** FullScreenContentCallback under its other name; b: failed to show. */
public class k_2 extends com.google.android.gms.ads.FullScreenContentCallback {
    public void b(a_2 adError) {
    }
}
