/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package e.g.b.b.a.f0;

/** InterstitialAd under its other name. */
public class a_2 extends com.google.android.gms.ads.interstitial.InterstitialAd {
}
