/*
 * Declares an interface with no members of its own.
 */
package app.autopay.options;

public interface AutoPayOption {
}
