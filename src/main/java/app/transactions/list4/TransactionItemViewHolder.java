/*
 * Base holder for a monetary transaction row. The constructor looks up the image, name, amount,
 * checkbox and remove views once. bind fills them from the transaction's local model: the row
 * click runs onClickListener, and the name and placeholder image come from the model using the
 * item view's context. The right-side element chooses between showing the coloured amount and
 * showing a checkbox. TransactionDescriptionViewHolder overrides bind and calls this one first.
 */
package app.transactions.list4;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.transactions.list2.TransactionListItem.TransactionItem.MonetaryTransaction;
import app.transactions.list2.TransactionListItem.TransactionItem.MonetaryTransaction.RightSideElement;
import app.transactions.model.TransactionLocalModel;

import ca.pcfinancial.bank.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView nameTextView;
    public final TextView amountTextView;
    public final CheckBox checkBox;
    public final ImageView removeImageView;

    public TransactionItemViewHolder(final View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.imageView = view.findViewById(R.id.transaction_item_image);
        this.nameTextView = view.findViewById(R.id.transaction_item_description1);
        this.amountTextView = view.findViewById(R.id.transaction_item_amount);
        this.checkBox = view.findViewById(R.id.transaction_item_checkbox);
        this.removeImageView = view.findViewById(R.id.remove_image_view);
    }

    public void bind(final MonetaryTransaction transaction, final int adapterPosition, final Function0<Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");

        // Replaced on each bind, so a recycled holder does not keep the previous item's callback.
        this.itemView.setOnClickListener(new ActionClickListener(onClickListener));

        TextView nameTextView = TransactionItemViewHolder.this.nameTextView;
        Intrinsics.checkNotNullExpressionValue(nameTextView, "nameTextView");
        TransactionLocalModel localModel = transaction.localModel;
        View view = itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The description depends on a Context, so the model can return localized text.
        nameTextView.setText(localModel.getDescription(context));

        ImageView imageView = TransactionItemViewHolder.this.imageView;
        TransactionLocalModel localModel1 = transaction.localModel;
        View view2 = itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        Context context1 = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "itemView.context");
        imageView.setImageResource(localModel1.getPlaceholderImageId(context1));

        // A right-side element of any other type, or null, matches neither branch and leaves the
        // amount and checkbox as the previous bind left them.
        RightSideElement rightSideElement = transaction.rightSideElement;
        if(rightSideElement instanceof MonetaryTransaction.RightSideElement.EmptyRightSide) {

            TextView amountTextView = TransactionItemViewHolder.this.amountTextView;
            amountTextView.setText(transaction.localModel.getAmountText());
            // getAmountColor supplies a colour resource id, which ContextCompat resolves into a
            // colour value.
            amountTextView.setTextColor(ContextCompat.getColor(amountTextView.getContext(), transaction.localModel.getAmountColor()));
            amountTextView.setVisibility(0);
            TransactionItemViewHolder.this.checkBox.setOnClickListener(null);
            // 8 is View.GONE, which hides the checkbox and frees its space; its listener is
            // cleared first, so a hidden checkbox keeps no stale callback.
            TransactionItemViewHolder.this.checkBox.setVisibility(8);

        } else if(rightSideElement instanceof MonetaryTransaction.RightSideElement.CheckBoxRightSide) {
            // Hides the amount and shows the checkbox ticked according to isSelected; tapping the
            // checkbox runs the same onClickListener as tapping the row.
            boolean isSelected = ((MonetaryTransaction.RightSideElement.CheckBoxRightSide)rightSideElement).isSelected;
            TextView amountTextView = TransactionItemViewHolder.this.amountTextView;
            Intrinsics.checkNotNullExpressionValue(amountTextView, "amountTextView");
            amountTextView.setVisibility(8);

            CheckBox checkBox = TransactionItemViewHolder.this.checkBox;
            checkBox.setChecked(isSelected);
            checkBox.setOnClickListener(new CheckedClickListener(isSelected, onClickListener));

            Intrinsics.checkNotNullParameter(checkBox, "$this$show");
            checkBox.setVisibility(0);

        }
    }
}
