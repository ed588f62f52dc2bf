package app.dashboard.accounts.common.model.state;

import app.sortfilter.options.SortAndFilterData;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class AccountState {
    /**
     * The search, sort and filters chosen on the account's transactions; empty query, nothing else set.
     */
    public final SortAndFilterData sortAndFilterData = new SortAndFilterData("", null, null, null, null, null, 32);

    public AccountState() {
    }
}
