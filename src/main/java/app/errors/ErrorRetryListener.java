/*
 * Forwards a click on its view to the retry listener held by the given ErrorView, and does nothing
 * while that listener is null.
 */
package app.errors;

import android.view.View;

import com.torlera.whatsappwebscanner.Common.ErrorView;

public class ErrorRetryListener implements View.OnClickListener {

    public final ErrorView errorView;

    public ErrorRetryListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public void onClick(View view) {
        if (errorView.retryListener != null){
            errorView.retryListener.onRetry();
        }
    }
}
