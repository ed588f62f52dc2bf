/*
 * The two results of a validation: valid or invalid.
 */
package app.ui.common;

public enum ValidationState {
    VALID,
    INVALID,
}
