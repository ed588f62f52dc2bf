/*
 * Builds the chequing recent-transactions presenter by passing all eight of its graph
 * dependencies, in the same order, to ChequingHistoryPresenterProvider. It adds no members, so the
 * recent list differs from the history list only through the providers it is handed.
 */
package app.dashboard.accounts.chequing.list.di;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.dashboard.accounts.chequing.list.ChequingListArgs;
import app.dashboard.accounts.chequing.list.ui.ChequingListFormatter;
import app.dashboard.accounts.common.model.state.AccountState;
import app.dashboard.accounts.common.transactions.list.TransactionListLoader;
import javax.inject.Provider;

/**
 * The recent-transactions list's presenter, built as the history list's is.
 */
public final class ChequingRecentPresenterProvider extends ChequingHistoryPresenterProvider {
    /**
     * Which list the presenter shows depends on transactionListLoaderProvider: a
     * ChequingRecentLoaderProvider there yields loaders whose interactor is built with the false
     * flag, one page only.
     */
    public ChequingRecentPresenterProvider(ChequingListModule chequingListModule, Provider<ChequingListArgs> chequingListArgsProvider, Provider<ChequingListFormatter> chequingListFormatterProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TransactionListLoader> transactionListLoaderProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AccountState> accountStateProvider) {
        super(chequingListModule, chequingListArgsProvider, chequingListFormatterProvider, accountRepositoryProvider, resourceProviderProvider, transactionListLoaderProvider, analyticsManagerProvider, accountStateProvider);
    }
}
