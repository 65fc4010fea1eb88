/*
 * At process start, initializes Fresco, passes this application and the AdLogListener singleton to
 * zzbhs.zze().zzf, then creates the AppOpenManager, which registers itself for lifecycle
 * callbacks.
 */
package com.torlera.whatsappwebscanner.Advertisement;

import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.internal.ads.zzbhs;

import app.ads.AdLogListener;

public class MyApplication extends MultiDexApplication {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        Fresco.initialize(this);

        // Initialize the mobile ads SDK
        AdLogListener listener = AdLogListener.INSTANCE;
        zzbhs.zze().zzf(this, null, listener);
        new AppOpenManager(this);
    }
}
