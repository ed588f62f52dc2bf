/*
 * An empty interface with no methods, usable only as a type.
 */
package app.ui.model;

public interface Marker {
}
