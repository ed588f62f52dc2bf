/*
 * Builds the credit account's transaction list presenter. Each get() takes one instance from each
 * of five providers and hands the presenter only the parts it uses: the args' navigator, the
 * loader's interactor and the state's sort and filter data. The class is left open so that
 * CreditRecentPresenterProvider can reuse get().
 */
package app.dashboard.accounts.credit;

import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.dashboard.accounts.common.args.CreditAccountArgs;
import app.dashboard.accounts.common.model.state.AccountState;
import app.dashboard.accounts.common.transactions.list.TransactionListLoader;
import app.transactions.list.base.SearchTransactionsPresenter;
import app.transactions.list.base.TransactionListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public class CreditHistoryPresenterProvider implements Factory<TransactionListPresenter> {
    public final CreditModule creditModule;
    public final Provider<CreditAccountArgs> creditAccountArgsProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;
    public final Provider<TransactionListLoader> transactionListLoaderProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<AccountState> accountStateProvider;

    public CreditHistoryPresenterProvider(CreditModule creditModule, Provider<CreditAccountArgs> creditAccountArgsProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TransactionListLoader> transactionListLoaderProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AccountState> accountStateProvider) {
        this.creditModule = creditModule;
        this.creditAccountArgsProvider = creditAccountArgsProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.transactionListLoaderProvider = transactionListLoaderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.accountStateProvider = accountStateProvider;
    }

    /**
     * A new presenter is made on every call, and each provider's get() runs once per call, in
     * argument order. With CreditAccountArgsProvider and CreditAccountStateProvider behind the
     * args and state providers, each presenter gets its own navigator and its own sort and filter
     * data, so choices made on one list do not carry into another.
     */
    @Override
    public TransactionListPresenter get() {
        // The credit account's list is the searchable transaction list (CreditFragment casts it so).
        return new SearchTransactionsPresenter(creditAccountArgsProvider.get().navigator, analyticsManagerProvider.get(), resourceProviderProvider.get(), transactionListLoaderProvider.get().interactor, accountStateProvider.get().sortAndFilterData);
    }
}
