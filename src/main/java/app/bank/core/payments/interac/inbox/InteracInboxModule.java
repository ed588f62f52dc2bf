package app.bank.core.payments.interac.inbox;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class InteracInboxModule {
}
