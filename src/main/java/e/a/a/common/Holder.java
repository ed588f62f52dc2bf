/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package e.a.a.common;

public final class Holder {
}
