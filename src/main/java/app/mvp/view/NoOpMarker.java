/*
 * Empty class with no members, state or behavior.
 */
package app.mvp.view;

public class NoOpMarker {
}
