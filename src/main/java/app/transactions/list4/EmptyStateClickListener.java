/*
 * Forwards a click on the empty-state row to its holder's onRetry; when the holder has no retry
 * callback, the click does nothing.
 */
package app.transactions.list4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyStateClickListener implements View.OnClickListener {
    public final EmptyTransactionsViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Read from the holder when the click happens, not when the listener is built.
        Function0<Unit> onRetry = this.holder.onRetry;
        if(onRetry != null) {
            Unit result = onRetry.invoke();
        }

    }

    public EmptyStateClickListener(String actionLabel, EmptyTransactionsViewHolder holder) {
        this.holder = holder;
    }
}
