/*
 * Empty marker interface with no members, so it adds no behaviour to implementers.
 */
package app.eft.model;

public interface EftMarker {
}
