/*
 * Click handler that forwards every click to the statement listener's retry method, ignoring the
 * clicked view.
 */
package app.fentetix.presenter;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final StatementListener $listener;

    public RetryClickListener(StatementListener statementListener) {
        this.$listener = statementListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.$listener.onRetry();
    }
}
