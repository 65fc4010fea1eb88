/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package e.g.b.b.a;

/** LoadAdError under its other name. */
public class l extends com.google.android.gms.ads.LoadAdError {
    public l(int code, String message) {
        super(code, message);
    }
}
