/*
 * An empty final class with no fields or methods.
 */
package app.ui.model;

public final class Helper {
}
