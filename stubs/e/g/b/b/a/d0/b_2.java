/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package e.g.b.b.a.d0;

/** The SDK's initialization status: ready. */
public class b_2 {
}
