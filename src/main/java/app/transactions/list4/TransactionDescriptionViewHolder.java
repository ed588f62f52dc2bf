/*
 * Transaction row that adds a second description line. bind first runs the base binding for name,
 * image, amount and click handling. It then shows the formatted date in description2 for chequing
 * credit transactions only and hides that line on every other row.
 */
package app.transactions.list4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ids.ViewIds;
import app.transactions.list2.TransactionListItem.TransactionItem.MonetaryTransaction;
import app.transactions.model.ChequingCreditTransactionLocalModel;
import app.transactions.model.TransactionLocalModel;
import app.util.AppUtils;

import ca.pcfinancial.bank.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class TransactionDescriptionViewHolder extends TransactionItemViewHolder {
    public static final TransactionDescriptionViewHolder create(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView adds the row itself.
        return new TransactionDescriptionViewHolder(AppUtils.inflateView(parent, R.layout.view_transaction_list_item, parent, false, "LayoutInflater.from(pare\u2026(layoutId, parent, false)"));
    }

    public final View rootView;

    @Override
    public void bind(MonetaryTransaction transaction, int adapterPosition, Function0<Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        super.bind(transaction, adapterPosition, onClickListener);

        TransactionLocalModel model = transaction.localModel;
        // Any model that is not a ChequingCreditTransactionLocalModel, null included, becomes null
        // and takes the else branch.
        ChequingCreditTransactionLocalModel localModel = (ChequingCreditTransactionLocalModel) (!(model instanceof ChequingCreditTransactionLocalModel) ? null : model);
        if(localModel != null && localModel.isCredit) {

            String dateText = transaction.localModel.getFormattedDate();
            // Looked up on each bind rather than kept in a field.
            TextView descr2 = rootView.findViewById(ViewIds.transaction_item_description2);
            descr2.setText(dateText);

            Intrinsics.checkNotNullParameter(descr2, "$this$show");
            // 0 is View.VISIBLE. Rows that do not meet the check above hide description2 in the
            // else branch.
            descr2.setVisibility(0);

        } else {
            // Hiding it is needed because holders are recycled: without this, a row first bound as
            // a credit would keep showing the previous date.
            rootView.findViewById(ViewIds.transaction_item_description2).setVisibility(View.GONE);
        }
    }

    public TransactionDescriptionViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
    }
}
