/*
 * An empty interface declaring no methods; implementing it adds no behavior.
 */
package app.goals.list.marker;

public interface ListMarker {
}
