/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package e.g.b.b.a.h0;

/** A placeholder native ad. */
public class a_2 {
    public String getHeadline() {
        return "Ad";
    }

    /** Receives a loaded native ad. */
    public interface c_2 {
        void a(a_2 nativeAd);
    }
}
