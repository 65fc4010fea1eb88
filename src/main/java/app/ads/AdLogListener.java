package app.ads;

import com.torlera.whatsappwebscanner.Advertisement.MyApplication;

public final class AdLogListener implements e.g.b.b.a.d0.c_2 {
    public static final AdLogListener INSTANCE = new AdLogListener();

    /**
     * The status is ignored. The mode is read and then discarded.
     */
    public final void a(e.g.b.b.a.d0.b_2 adUnitStatus) {
        int mode = MyApplication.DEFAULT_MODE;
    }
}
