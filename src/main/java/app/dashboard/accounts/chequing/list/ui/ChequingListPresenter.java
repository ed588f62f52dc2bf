/*
 * Holds the seven collaborators of a chequing list presenter, each set once by the constructor
 * into public final fields; it has no behaviour of its own.
 */
package app.dashboard.accounts.chequing.list.ui;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.dashboard.accounts.chequing.list.ChequingListArgs;
import app.dashboard.accounts.common.model.state.AccountState;
import app.dashboard.accounts.common.transactions.list.TransactionListLoader;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it (the
 * chequing list sub-graph's presenters), and this holds what AppComponent hands it.
 */
public final class ChequingListPresenter {
    public final ChequingListArgs listArgs;
    public final ChequingListFormatter listFormatter;
    public final AccountRepository accountRepository;
    public final ResourceProvider resourceProvider;
    /**
     * Its interactor is built in the loader's own constructor with the call's command and the
     * filter options; the loader's field for the other kind of call is null.
     */
    public final TransactionListLoader listLoader;
    public final AnalyticsManager analyticsManager;
    /**
     * Its sortAndFilterData starts with an empty query and no other choice set.
     */
    public final AccountState accountState;

    /**
     * No argument is checked, so a null is stored as is.
     */
    public ChequingListPresenter(ChequingListArgs listArgs, ChequingListFormatter listFormatter,
            AccountRepository accountRepository, ResourceProvider resourceProvider, TransactionListLoader listLoader,
            AnalyticsManager analyticsManager, AccountState accountState) {
        this.listArgs = listArgs;
        this.listFormatter = listFormatter;
        this.accountRepository = accountRepository;
        this.resourceProvider = resourceProvider;
        this.listLoader = listLoader;
        this.analyticsManager = analyticsManager;
        this.accountState = accountState;
    }
}
