/*
 * Full-screen content callback for an app-open ad that keeps AppOpenManager's static isShowingAd
 * flag in step with what is on screen. On dismissal it also clears the manager's used ad and asks
 * the manager to load another.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.torlera.whatsappwebscanner.Advertisement.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * A failed show leaves both isShowingAd and the manager's ad reference unchanged.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    // Ad closed: drop it and load the next one.
    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    // Ad is on screen.
    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
