/*
 * Declares an empty interface that adds no methods to any type implementing it.
 */
package e.a.a.common;

public interface Marker {
}
