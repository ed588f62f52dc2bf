package app.bank.core.bills.notices;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class BillNoticesModule {
}
