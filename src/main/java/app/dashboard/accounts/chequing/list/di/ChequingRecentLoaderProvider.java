package app.dashboard.accounts.chequing.list.di;

import app.dashboard.accounts.common.transactions.list.TransactionListLoader;
import app.dashboard.accounts.common.transactions.list.TransactionListLoaderProvider;
import app.network.request.TransactionDetailsCall;
import app.network.request.transactions.RecentTransactionsCall;
import app.session2.LocalStore;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it; it builds
 * the list's loaders over the RecentTransactionsCall.
 */
public final class ChequingRecentLoaderProvider extends TransactionListLoaderProvider<RecentTransactionsCall> {
    public ChequingRecentLoaderProvider(ChequingListModule chequingListModule, Provider<RecentTransactionsCall> recentTransactionsCallProvider, Provider<LocalStore> localStoreProvider, Provider<TransactionDetailsCall> transactionDetailsCallProvider) {
        super(TransactionListLoader::new, recentTransactionsCallProvider, localStoreProvider, transactionDetailsCallProvider);
    }
}
