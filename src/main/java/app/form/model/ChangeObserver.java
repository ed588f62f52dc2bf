package app.form.model;

/**
 * Told after a value changes or a forced update is pushed.
 */
public interface ChangeObserver<T> {
    /**
     * @param model the model
     * @param oldValue last value
     * @param newValue current value
     */
    void onChanged(ObservableValue<T> model, T oldValue, T newValue);
}
