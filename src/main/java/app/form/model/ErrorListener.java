/*
 * Receives error text from ObservableValue.setError, including the replay made when a listener is
 * set.
 */
package app.form.model;

public interface ErrorListener {
    void onError(String error);
}
