/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package e.g.b.b.a.d0;

/** Hears when the SDK has initialized. */
public interface c_2 {
    void a(b_2 status);
}
