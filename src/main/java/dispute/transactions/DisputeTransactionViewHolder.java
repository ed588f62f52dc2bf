/*
 * Transaction row holder that adds to the base description binding. It makes its action icon
 * visible and sends icon taps to the same callback that the base bind receives.
 */
package dispute.transactions;

import android.view.View;
import android.widget.ImageView;

import app.transactions.list2.TransactionListItem;
import app.transactions.list4.CallbackClickListener;
import app.transactions.list4.TransactionDescriptionViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisputeTransactionViewHolder extends TransactionDescriptionViewHolder {
    /**
     * The row's icon, which acts on the transaction.
     */
    public final ImageView actionIcon;

    public DisputeTransactionViewHolder(View itemView) {
        super(itemView);
        this.actionIcon = itemView.findViewById(app.ids.ViewIds.transaction_item_image);
    }

    @Override
    public void bind(TransactionListItem.TransactionItem.MonetaryTransaction monetaryTransaction, int position,
            Function0<Unit> onClickListener) {
        super.bind(monetaryTransaction, position, onClickListener);

        ImageView actionIcon = this.actionIcon;
        // The listener and visibility are set on every bind, so the icon always acts on the
        // transaction most recently bound to this holder.
        actionIcon.setOnClickListener(new CallbackClickListener(onClickListener));
        actionIcon.setVisibility(View.VISIBLE);
    }
}
