package app.bank.core.loans.journey;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class LoanJourneyModule {
}
