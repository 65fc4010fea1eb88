/*
 * A FrameLayout with no content of its own. It carries a single public RetryListener slot, which
 * is null until assigned.
 */
package com.torlera.whatsappwebscanner.Common;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An error view whose retry action reaches retryListener (through app.errors.ErrorRetryListener).
 */
public class ErrorView extends FrameLayout {
    public RetryListener retryListener;

    public ErrorView(Context context) {
        super(context);
    }

    /**
     * One callback with no arguments; the view that holds the listener passes no error details
     * through it.
     */
    public interface RetryListener {
        void onRetry();
    }
}
