/*
 * Redraws a validation row when its item's validity changes, showing the item's message as VALID
 * for true and INVALID for false. ValidationAdapterDelegate installs this callback on each bind.
 */
package app.form.items;

import app.ui.common.ValidationState;
import app.form.model.EnabledListener;

final public class ValidationListener implements EnabledListener {
    public final ValidationAdapterDelegate adapter;
    public final ValidationViewHolder holder;
    public final FormValidationItem item;

    @Override
    public final void onEnabledChanged(boolean validity) {
        ValidationViewHolder viewHolder = this.holder;
        int messageResId = this.item.messageResId;
        viewHolder.bindState(messageResId, validity ? ValidationState.VALID : ValidationState.INVALID);
    }

    public ValidationListener(ValidationAdapterDelegate adapter, ValidationViewHolder holder, FormValidationItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
