/*
 * Receives the new validity whenever an ObservableValue's valid flag flips.
 */
package app.form.model;

public interface EnabledListener {
    void onEnabledChanged(boolean isValid);
}
