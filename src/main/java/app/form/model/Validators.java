/*
 * Static helper whose isValid ignores its argument and returns true.
 */
package app.form.model;

public final class Validators {
    public static boolean isValid(Validator validator) {
        return true;
    }
}
