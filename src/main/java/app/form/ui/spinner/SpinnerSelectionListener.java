/*
 * Passes each hint spinner pick unchanged to a value listener, previous then selected, exactly as
 * SpinnerChangeListener does.
 */
package app.form.ui.spinner;

import androidx.annotation.NonNull;

import app.form.model.ValueListener;
import ca.lormelix.ui_components.hintspinner.HintSpinner;

public final class SpinnerSelectionListener
        implements HintSpinner.ItemSelectedListener {
    public final ValueListener model;

    public SpinnerSelectionListener(@NonNull ValueListener model) {
        this.model = model;
    }

    @Override
    public final void onItemPicked(
            String previous, String selected) {
        model.onValueChanged(previous, selected);
    }
}
