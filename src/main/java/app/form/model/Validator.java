package app.form.model;

/**
 * Generic check whose errorCode is reported when isMatch fails.
 */
public interface Validator<T> {
    boolean isValid();

    /**
     * @param newValue value to check
     * @return whether the value passes
     */
    boolean matches(T newValue);

    /** The same check under the name ObservableValue calls. */
    default boolean isMatch(T newValue) {
        return matches(newValue);
    }

    /**
     * @return error code reported when the value does not pass
     */
    int errorCode();
}
