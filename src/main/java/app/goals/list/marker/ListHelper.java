/*
 * An empty final class with no members, state or behavior.
 */
package app.goals.list.marker;

public final class ListHelper {
}
