/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package messages.thread.model;

public final class ThreadSummaryHolder {
}
