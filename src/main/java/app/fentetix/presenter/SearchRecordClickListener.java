/*
 * Click handler for an action row that either opens the row's statement record or starts
 * enrollment.
 */
package app.fentetix.presenter;

import android.view.View;

import com.garvolia.phoenix.api.swagger.models.EStatementSearchRecordJO;

public final class SearchRecordClickListener implements View.OnClickListener {
    public final FenteTixAdapter.ViewItem.ActionItem $item;
    public final StatementListener $listener;

    public SearchRecordClickListener(FenteTixAdapter.ViewItem.ActionItem actionItem, StatementListener statementListener) {
        this.$item = actionItem;
        this.$listener = statementListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EStatementSearchRecordJO document = this.$item.document;
        // An action item built without a document, such as the enroll link rows, is treated as an
        // enroll action rather than an open action.
        if (document != null) {
            this.$listener.openStatement(document);
        } else {
            this.$listener.onEnrollClicked();
        }
    }
}
