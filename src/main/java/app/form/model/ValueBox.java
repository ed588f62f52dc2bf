/*
 * Mutable holder of one value, null until set; ObservableValue shares one box under several field
 * names.
 */
package app.form.model;

public class ValueBox<T> {
    public T value = null;
}
