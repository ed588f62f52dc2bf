package app.dashboard.accounts.common.transactions.list;

import app.network.request.TransactionDetailsCall;
import app.session2.LocalStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A graph factory of transaction-list loaders: each get() builds one over the list's call (the
 * history or the recent one), the local store and the details call.
 */
public class TransactionListLoaderProvider<C> implements Factory<TransactionListLoader> {
    /** The loader's constructor for the list's call. */
    public interface Constructor<C> {
        TransactionListLoader create(C call, LocalStore localStore, TransactionDetailsCall transactionDetailsCall);
    }

    private final Constructor<C> constructor;
    private final Provider<C> callProvider;
    private final Provider<LocalStore> localStoreProvider;
    private final Provider<TransactionDetailsCall> transactionDetailsCallProvider;

    public TransactionListLoaderProvider(Constructor<C> constructor, Provider<C> callProvider, Provider<LocalStore> localStoreProvider,
                                         Provider<TransactionDetailsCall> transactionDetailsCallProvider) {
        this.constructor = constructor;
        this.callProvider = callProvider;
        this.localStoreProvider = localStoreProvider;
        this.transactionDetailsCallProvider = transactionDetailsCallProvider;
    }

    @Override
    public TransactionListLoader get() {
        return constructor.create(callProvider.get(), localStoreProvider.get(), transactionDetailsCallProvider.get());
    }
}
