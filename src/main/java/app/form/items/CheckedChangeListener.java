/*
 * Turns a check box toggle into a value change for the listener, passing the inverse of the new
 * state first: checking the box calls onValueChanged(false, true).
 */
package app.form.items;

import android.widget.CompoundButton;

import app.form.model.ValueListener;

final public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ValueListener valueListener;

    @Override
    public final void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
        this.valueListener.onValueChanged(!isChecked, isChecked);
    }

    public CheckedChangeListener(ValueListener valueListener) {
        this.valueListener = valueListener;

    }
}
