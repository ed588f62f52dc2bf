/*
 * Forwards a check box toggle to a value listener as a previous/new pair of booleans.
 */
package app.form.ui.checkbox;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.form.model.ValueListener;

public final class CheckedChangeListener
        implements CompoundButton.OnCheckedChangeListener {
    public final ValueListener listener;

    public CheckedChangeListener(@NonNull ValueListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(
            CompoundButton buttonView, boolean isChecked) {
        // The previous state is taken as the opposite of the new one, so checking the box reports
        // (false, true).
        listener.onValueChanged(!isChecked, isChecked);
    }
}
