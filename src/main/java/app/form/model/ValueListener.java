/*
 * Receives a previous and a new value; ObservableValue's implementation clears its stored error
 * and applies the new value.
 */
package app.form.model;

public interface ValueListener<T> {
    void onValueChanged(T previous, T softCommittedValue);
}
