package app.dashboard.accounts.credit;

import app.dashboard.accounts.common.transactions.list.TransactionListLoader;
import app.network.request.TransactionDetailsCall;
import app.network.request.transactions.TransactionHistoryCall;
import app.session2.LocalStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class CreditHistoryLoaderProvider implements Factory<TransactionListLoader> {
    public final CreditModule creditModule;
    public final Provider<TransactionHistoryCall> transactionHistoryCallProvider;
    public final Provider<LocalStore> localStoreProvider;
    public final Provider<TransactionDetailsCall> transactionDetailsCallProvider;

    public CreditHistoryLoaderProvider(CreditModule creditModule, Provider<TransactionHistoryCall> transactionHistoryCallProvider, Provider<LocalStore> localStoreProvider, Provider<TransactionDetailsCall> transactionDetailsCallProvider) {
        this.creditModule = creditModule;
        this.transactionHistoryCallProvider = transactionHistoryCallProvider;
        this.localStoreProvider = localStoreProvider;
        this.transactionDetailsCallProvider = transactionDetailsCallProvider;
    }

    @Override
    public TransactionListLoader get() {
        return new TransactionListLoader(transactionHistoryCallProvider.get(), localStoreProvider.get(), transactionDetailsCallProvider.get());
    }
}
