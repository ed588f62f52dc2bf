package app.bank.core.alerts.options;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class AlertOptionsModule {
}
