/*
 * Makes the credit recent-transactions presenter by forwarding all six dependencies unchanged to
 * CreditHistoryPresenterProvider, so get() is inherited and also returns a
 * SearchTransactionsPresenter.
 */
package app.dashboard.accounts.credit;

import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.dashboard.accounts.common.args.CreditAccountArgs;
import app.dashboard.accounts.common.model.state.AccountState;
import app.dashboard.accounts.common.transactions.list.TransactionListLoader;
import javax.inject.Provider;

/**
 * The recent-transactions list's presenter, built as the history list's is.
 */
public final class CreditRecentPresenterProvider extends CreditHistoryPresenterProvider {
    /**
     * The two lists differ only through transactionListLoaderProvider: a
     * CreditRecentLoaderProvider there yields interactors built with the false flag, one page.
     */
    public CreditRecentPresenterProvider(CreditModule creditModule, Provider<CreditAccountArgs> creditAccountArgsProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TransactionListLoader> transactionListLoaderProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AccountState> accountStateProvider) {
        super(creditModule, creditAccountArgsProvider, resourceProviderProvider, transactionListLoaderProvider, analyticsManagerProvider, accountStateProvider);
    }
}
