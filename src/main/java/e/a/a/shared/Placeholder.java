/*
 * Declares an empty final class with no members beyond its default constructor.
 */
package e.a.a.shared;

public final class Placeholder {
}
