package app.dashboard.accounts.common.args;

import app.sortfilter.nav.SortAndFiltersCoordinator;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class CreditAccountArgs {
    /**
     * Opens the sort and filter screen of the credit account's transactions.
     */
    public final SortAndFiltersCoordinator navigator = new SortAndFiltersCoordinator();

    public CreditAccountArgs() {
    }
}
