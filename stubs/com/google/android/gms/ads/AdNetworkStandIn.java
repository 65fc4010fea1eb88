/* Stand-in for the mobile ads SDK, which is not served here: no ad network, see AdNetworkStandIn. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * There is no ad network here. Every load answers later on the main looper (callers set their
 * listeners after they start a load or a show) with a load failure, no fill, unless a test's own
 * call sets fill: then loads hand back a placeholder ad.
 */
public final class AdNetworkStandIn {
    public static boolean fill = false;
    /** The ad unit id of each load, in order. */
    public static final List<String> requested = new ArrayList<>();

    private AdNetworkStandIn() {
    }

    public static void answer(String adUnitId, Runnable onFill, Consumer<LoadAdError> onFailure) {
        requested.add(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFill.run();
            } else {
                onFailure.accept(new LoadAdError(3, "No fill."));
            }
        });
    }

    /** A placeholder full-screen ad: show() reports shown, then dismissed, to its callback. */
    public abstract static class FullScreenAd {
        public FullScreenContentCallback callback;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Unlike the SDK's show, nothing is drawn; a callback still unset when the posted task
         * runs hears nothing.
         */
        public void show(Activity activity) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
