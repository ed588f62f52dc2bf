/*
 * Click handler for an overdraft detail row that passes the row's tooltip message to the statement
 * listener to be shown.
 */
package app.fentetix.presenter;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final StatementListener $listener;
    public final FenteTixAdapter.ViewItem.OverdraftDetailItem $viewData;

    public ActionClickListener(StatementListener statementListener, FenteTixAdapter.ViewItem.OverdraftDetailItem overdraftDetailItem) {
        this.$listener = statementListener;
        this.$viewData = overdraftDetailItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The message is read from the item when the click happens, not when the listener is
        // built.
        this.$listener.showMessage(this.$viewData.toolTipMessageValue);
    }
}
