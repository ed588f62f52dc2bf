package app.bank.core.offers.exclusive;

/**
 * The module App hands to the matching sub-graph when it builds it.
 */
public final class ExclusiveOffersModule {
}
