/*
 * A minimal native-ad view. The constructor adds one TextView, and setNativeAd puts the given ad's
 * headline into it. The styles are only stored.
 */
package com.torlera.whatsappwebscanner.Advertisement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.NativeAdStyles;

/**
 * The native ad template: shows the ad it is given.
 */
public class TemplateViewStyle extends FrameLayout {
    public NativeAdStyles styles;
    public NativeAd nativeAd;
    public TextView headlineView;

    public TemplateViewStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        // Added in the constructor, so it is always child 0. AdManagerTest reads the headline
        // through getChildAt(0).
        addView(headlineView);
    }

    public void setStyles(NativeAdStyles styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // The ad must not be null, since its headline is read right away.
        headlineView.setText(nativeAd.getHeadline());
    }
}
