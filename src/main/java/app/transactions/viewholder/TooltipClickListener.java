/*
 * Handles a tap on an info item's icon by asking the list's TransactionActionsListener to show a
 * dialog. The message arrives already formatted from bind. The title is read from the item's
 * tooltipTitle resource at tap time, using the stored context.
 */
package app.transactions.viewholder;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.transactions.list2.TransactionActionsListener;

public final class TooltipClickListener implements View.OnClickListener {
    public final String message;
    public final Context context;
    public final TransactionActionsListener presenter;
    public final InfoItemViewHolder.LabelItem item;

    @Override
    public final void onClick(View v) {
        TransactionActionsListener transactionActionsListener = this.presenter;
        // Throws if the lookup returns null. When this listener is created by
        // InfoItemViewHolder.bind, tooltipTitle is always nonzero.
        String string = this.context.getString(this.item.tooltipTitle);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(item.tooltipTitle)");
        transactionActionsListener.showDialog(string, this.message);
    }

    public TooltipClickListener(Context context2, String message2, InfoItemViewHolder infoItemViewHolder, InfoItemViewHolder.LabelItem labelItem, TransactionActionsListener presenter2) {
        this.context = context2;
        this.message = message2;
        this.item = labelItem;
        this.presenter = presenter2;
    }
}
