package app.bank.core.history.graph;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class HistoryGraphModule {
}
