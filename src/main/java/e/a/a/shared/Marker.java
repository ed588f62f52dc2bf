/*
 * Declares an empty interface with no methods in the shared package.
 */
package e.a.a.shared;

public interface Marker {
}
