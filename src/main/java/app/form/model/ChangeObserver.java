package app.form.model;

/**
 * Told after a value changes or a forced update is pushed. The code calls and implements it under
 * two names: an implementor overrides one of them, and each hands on to the other.
 */
public interface ChangeObserver<T> {
    /**
     * @param model the model
     * @param oldValue last value
     * @param newValue current value
     */
    default void onChanged(ObservableValue<T> model, T oldValue, T newValue) {
        onValueChanged(model, oldValue, newValue);
    }

    default void onValueChanged(ObservableValue<T> model, T oldValue, T newValue) {
        onChanged(model, oldValue, newValue);
    }
}
