/*
 * Click handler for a document row that asks the statement listener to open that row's document.
 */
package app.fentetix.presenter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final FenteTixAdapter.ViewItem.DocumentItem $item;
    public final StatementListener $listener;

    public ItemClickListener(StatementListener statementListener, FenteTixAdapter.ViewItem.DocumentItem documentItem) {
        this.$listener = statementListener;
        this.$item = documentItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The document is read from the item at click time and passed on without a null check.
        this.$listener.openStatement(this.$item.document);
    }
}
