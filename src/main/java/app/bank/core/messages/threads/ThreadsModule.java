package app.bank.core.messages.threads;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class ThreadsModule {
}
