/*
 * Single shared listener object that can be passed to Mobile Ads SDK initialization; it ignores
 * the reported status.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.torlera.whatsappwebscanner.Advertisement.MyApplication;

public final class AdLogListener implements OnInitializationCompleteListener {
    public static final AdLogListener INSTANCE = new AdLogListener();

    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int mode = MyApplication.DEFAULT_MODE;
    }
}
