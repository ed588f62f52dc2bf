package app.dashboard.accounts.chequing.list.di;

import app.dashboard.accounts.common.transactions.list.TransactionListLoader;
import app.network.request.TransactionDetailsCall;
import app.network.request.transactions.RecentTransactionsCall;
import app.session2.LocalStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ChequingRecentLoaderProvider implements Factory<TransactionListLoader> {
    public final ChequingListModule chequingListModule;
    public final Provider<RecentTransactionsCall> recentTransactionsCallProvider;
    public final Provider<LocalStore> localStoreProvider;
    public final Provider<TransactionDetailsCall> transactionDetailsCallProvider;

    public ChequingRecentLoaderProvider(ChequingListModule chequingListModule, Provider<RecentTransactionsCall> recentTransactionsCallProvider, Provider<LocalStore> localStoreProvider, Provider<TransactionDetailsCall> transactionDetailsCallProvider) {
        this.chequingListModule = chequingListModule;
        this.recentTransactionsCallProvider = recentTransactionsCallProvider;
        this.localStoreProvider = localStoreProvider;
        this.transactionDetailsCallProvider = transactionDetailsCallProvider;
    }

    @Override
    public TransactionListLoader get() {
        return new TransactionListLoader(recentTransactionsCallProvider.get(), localStoreProvider.get(), transactionDetailsCallProvider.get());
    }
}
