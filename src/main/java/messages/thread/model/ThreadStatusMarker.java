/*
 * Empty marker interface that declares no members.
 */
package messages.thread.model;

public interface ThreadStatusMarker {
}
