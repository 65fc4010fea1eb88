/*
 * Listener for loaded native ads that logs each load, fills a TemplateViewStyle with the ad and
 * then places adView into a container. The views are fixed at construction. On each load, the
 * template is made visible and given a new empty NativeAdStyles and the ad, and the container's
 * children are replaced.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import com.torlera.whatsappwebscanner.Advertisement.TemplateViewStyle;

public final class NativeAdViewBinderLogged2 implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;
    public final TemplateViewStyle styleView;
    public final View adView;

    public NativeAdViewBinderLogged2(TemplateViewStyle styleView, ViewGroup container, View adView) {
        this.styleView = styleView;
        this.container = container;
        this.adView = adView;
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateViewStyle styleView = this.styleView;
        ViewGroup container = this.container;
        View adView = this.adView;
        // Logs at error level under the tag TAG on every load, before any binding.
        Log.e("TAG", "Adx Load -> Admob  onNativeAdLoaded: Native");
        NativeAdStyles styles = new NativeAdStyles();
        styleView.setVisibility(View.VISIBLE);
        styleView.setStyles(styles);
        styleView.setNativeAd(nativeAd);
        // removeAllViews also detaches adView if it is already in this container, so re-adding it
        // does not fail.
        container.removeAllViews();
        container.addView(adView);
    }
}
