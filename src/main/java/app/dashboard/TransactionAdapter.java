/*
 * RecyclerView adapter that shows one row per transaction in the list it was given. Each row is
 * inflated from view_transaction_item and gets a display name, a formatted amount in its own
 * colour, and an icon chosen by transaction type and spending category. The list is stored as
 * given and read on every bind and count.
 */
package app.dashboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DashboardChequingTransaction;
import app.dashboard.model.SpendingCategory;
import app.dashboard.model.TransactionType;
import app.util.AppUtils;

import ca.pcfinancial.bank.R;

import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter {
    /**
     * Must stay non-null; if it is replaced or changed, the adapter has to be notified for
     * RecyclerView to rebind.
     */
    public List<DashboardChequingTransaction> transactionItems;

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TransactionViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is not used, so every row uses the same layout.
        View view = AppUtils.inflate(viewGroup, "parent", R.layout.view_transaction_item, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "v");
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // The position indexes the current list, so a list that shrinks without the adapter being
        // notified can throw here.
        DashboardChequingTransaction transaction = this.transactionItems.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transaction, "item");
        View view = holder.itemView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        Context context = view.getContext();
        View view2 = holder.itemView;
        TextView textView = (TextView) view2.findViewById(ViewIds.transaction_item_name);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "transaction_item_name");
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "this@with");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String str2 = transaction.merchantName;
        // The flag argument is true only for PENDING transactions. A null result becomes an empty
        // name so that text left from a recycled row is cleared.
        String displayName = CollectionUtils.getDisplayName(context, transaction.transactionType == TransactionType.PENDING, transaction.transactionType, str2, transaction.description);
        if (displayName != null) {
            str = displayName;
        } else {
            str = "";
        }
        textView.setText(str);
        // The amount is shown as already formatted; transactionAmountColor is a colour resource id
        // resolved through ContextCompat with the row's context.
        TextView textView4 = (TextView) view2.findViewById(ViewIds.transaction_item_amount);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView4, "transaction_item_amount");
        textView4.setText(transaction.formattedTransactionAmount);
        ((TextView) view2.findViewById(ViewIds.transaction_item_amount)).setTextColor(androidx.core.content.ContextCompat.getColor(context, transaction.transactionAmountColor));
        ImageView imageView = (ImageView) view2.findViewById(ViewIds.transaction_item_image);
        TransactionType transactionType = transaction.transactionType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The icon depends on both the transaction type and the category looked up by API name
        // from merchantCategoryGroupCode.
        imageView.setImageResource(transactionType.getIconRes(context, SpendingCategory.CategoryLookup.fromApiName(transaction.merchantCategoryGroupCode)));
    }

    @Override
    public int getItemCount() {
        return this.transactionItems.size();
    }

    public TransactionAdapter(List<DashboardChequingTransaction> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "transactionItems");
        this.transactionItems = list;
    }
}
