/*
 * Renders FormValidationItem rows in a fixed layout. bind makes a ValidationListener for this
 * holder the item's callback, so later validity flips redraw this row, and then draws the item's
 * current state.
 */
package app.form.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import app.ui.common.ValidationState;
import app.adapter.BaseRenderer;
import kotlin.jvm.internal.Intrinsics;

final public class ValidationAdapterDelegate extends BaseRenderer {
    @Override
    public int getLayoutId() {
        return R.layout.custom_form_validation_item;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return (RecyclerView.ViewHolder)(new ValidationViewHolder(itemView));
    }

    @Override
    public void bind( Object o1,  RecyclerView.ViewHolder d) {
        FormValidationItem item = (FormValidationItem)o1;
        ValidationViewHolder holder = (ValidationViewHolder)d;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each bind replaces the item's previous callback, so only the holder bound last is
        // redrawn on a change.
        ValidationListener validationListener = (new ValidationListener(this, holder, item));
        item.validationCallback = validationListener;
        // An item that has not yet passed validation shows as INVALID.
        holder.bindState(item.messageResId, item.isValid ? ValidationState.VALID : ValidationState.INVALID);
    }

    public ValidationAdapterDelegate() {
        super(FormValidationItem.class);
    }
}
