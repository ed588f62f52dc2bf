/*
 * Declares a final class with no fields or methods.
 */
package app.autopay.options;

public final class AutoPayOptionsHolder {
}
