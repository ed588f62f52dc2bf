/*
 * Declares a final class with no fields or methods of its own.
 */
package e.a.a.b0.link.model;

public final class LinkAccountModelFactory {
}
