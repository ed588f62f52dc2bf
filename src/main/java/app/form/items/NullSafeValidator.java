/*
 * Forwards value-change notifications to a wrapped ChangeObserver, and drops them when no delegate
 * was given.
 */
package app.form.items;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

public final class NullSafeValidator<T> implements ChangeObserver<T> {
    public final ChangeObserver<T> delegate;

    @Override
    public void onValueChanged(ObservableValue<T> observable, T oldValue, T newValue) {
        ChangeObserver<T> target = this.delegate;
        // With a null delegate, every notification is a no-op instead of a thrown exception.
        if (target != null) {
            target.onValueChanged(observable, oldValue, newValue);
        }
    }

    public NullSafeValidator(ChangeObserver<T> delegate) {
        this.delegate = delegate;
    }
}
