/*
 * Holds a quick-pay row's checked state and mirrors it in the view. setChecked swaps the icon
 * between a check drawable and a dot drawable and sets the row view's selected state to the same
 * value. ItemClickListener reads and flips checked.
 */
package quickpay;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class QuickPayItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * False until setChecked runs; QuickPayItemDelegate.bind sets it from the item's value.
     */
    public boolean checked;

    public final void setChecked(boolean checked) {
        int imageResId;
        boolean selected = true;
        this.checked = checked;
        if (checked) {
            imageResId = ca.pcfinancial.bank.R.drawable.ic_icons_24_dp_check_green;
        } else {
            imageResId = ca.pcfinancial.bank.R.drawable.ic_icons_24_px_dot;
        }
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((ImageView) view.findViewById(ViewIds.quick_payment_item_icon)).setImageResource(imageResId);
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        if (!this.checked) {
            selected = false;
        }
        view2.setSelected(selected);
    }

    public QuickPayItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
