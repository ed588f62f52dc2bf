/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package app.session.base;

public final class Placeholder
{
}
