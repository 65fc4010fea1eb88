package app.ads;

import com.torlera.whatsappwebscanner.Advertisement.AppOpenManager;

public class AppOpenCallback extends e.g.b.b.a.k_2 {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void b(e.g.b.b.a.a_2 ad) {
    }

    // Ad closed: drop it and load the next one.
    @Override
    public void a() {
        // The ad and the isShowingAd flag are cleared before loadAd, so the next ad is requested
        // from a reset state.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    // Ad is on screen.
    @Override
    public void d() {
        AppOpenManager.isShowingAd = true;
    }
}
