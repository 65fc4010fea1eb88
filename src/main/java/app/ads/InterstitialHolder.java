/*
 * Mutable box through which load callbacks publish the loaded interstitial, or null after a failed
 * load.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialHolder {
    public InterstitialAd ad;
}
