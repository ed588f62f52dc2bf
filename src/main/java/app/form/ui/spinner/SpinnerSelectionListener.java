package app.form.ui.spinner;

import androidx.annotation.NonNull;

import app.form.model.ValueListener;
import ca.lormelix.ui_components.hintspinner.HintSpinner;

/**
 * Adapts spinner selection callbacks to a ValueListener, passing both values through unchanged.
 */
public final class SpinnerSelectionListener
        implements HintSpinner.d {
    public final ValueListener model;

    public SpinnerSelectionListener(@NonNull ValueListener model) {
        this.model = model;
    }

    @Override
    public final void a(
            String previous, String selected) {
        model.onValueChanged(previous, selected);
    }
}
