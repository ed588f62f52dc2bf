/*
 * Passes each hint spinner pick straight to a value listener, previous then selected; for an
 * ObservableValue this clears its error and applies the selection.
 */
package app.form.ui.spinner;

import androidx.annotation.NonNull;

import app.form.model.ValueListener;
import ca.lormelix.ui_components.hintspinner.HintSpinner;

public final class SpinnerChangeListener
        implements HintSpinner.ItemSelectedListener {
    public final ValueListener model;

    public SpinnerChangeListener(@NonNull ValueListener model) {
        this.model = model;
    }

    @Override
    public final void onItemPicked(
            String previous, String selected) {
        model.onValueChanged(previous, selected);
    }
}
