/*
 * Declares an empty interface with no methods in the session base package.
 */
package app.session.base;

public interface Marker {
}
