/*
 * Toggles a quick-pay row on click. The holder's checked flag and icon flip first, then the item's
 * onValueChanged receives the old state and the new one, for example false then true.
 */
package quickpay;

import android.view.View;

import app.form.model.ValueListener;

public final class ItemClickListener implements View.OnClickListener {
    public final QuickPayItemViewHolder holder;
    public final ValueListener item;

    public ItemClickListener(QuickPayItemViewHolder holder, ValueListener item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        QuickPayItemViewHolder viewHolder = this.holder;
        viewHolder.setChecked(!viewHolder.checked);
        this.item.onValueChanged(!this.holder.checked, this.holder.checked);
    }
}
