package app.dashboard.accounts.common.transactions.list;

import app.network.request.TransactionDetailsCall;
import app.network.request.transactions.TransactionHistoryCall;
import app.session2.LocalStore;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class TransactionListLoader {
    public final TransactionHistoryCall transactionHistoryCall;
    public final LocalStore localStore;
    public final TransactionDetailsCall transactionDetailsCall;

    public TransactionListLoader(TransactionHistoryCall transactionHistoryCall, LocalStore localStore, TransactionDetailsCall transactionDetailsCall) {
        this.transactionHistoryCall = transactionHistoryCall;
        this.localStore = localStore;
        this.transactionDetailsCall = transactionDetailsCall;
    }
}
