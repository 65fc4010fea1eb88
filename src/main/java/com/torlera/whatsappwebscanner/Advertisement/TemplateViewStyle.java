package com.torlera.whatsappwebscanner.Advertisement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.NativeAdStyles;

/**
 * The native ad template: shows the ad it is given.
 */
public class TemplateViewStyle extends FrameLayout {
    public NativeAdStyles styles;
    public e.g.b.b.a.h0.a_2 nativeAd;
    public TextView headlineView;

    public TemplateViewStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setStyles(NativeAdStyles styles) {
        this.styles = styles;
    }

    public void setNativeAd(e.g.b.b.a.h0.a_2 nativeAd) {
        this.nativeAd = nativeAd;
        headlineView.setText(nativeAd.getHeadline());
    }
}
