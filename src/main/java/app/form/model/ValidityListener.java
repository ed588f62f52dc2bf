/*
 * Told, after each applied value change, whether the value now differs from the committed one.
 */
package app.form.model;

public interface ValidityListener {
    void onValidityChanged(boolean dirty);
}
