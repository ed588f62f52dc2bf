package app.dashboard.accounts.common.transactions.list;

import app.network.request.TransactionDetailsCall;
import app.network.request.transactions.RecentTransactionsCall;
import app.network.request.transactions.TransactionHistoryCall;
import app.session2.LocalStore;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class TransactionListLoader {
    public final TransactionHistoryCall transactionHistoryCall;
    public final RecentTransactionsCall recentTransactionsCall;
    public final LocalStore localStore;
    public final TransactionDetailsCall transactionDetailsCall;

    public TransactionListLoader(TransactionHistoryCall transactionHistoryCall, LocalStore localStore, TransactionDetailsCall transactionDetailsCall) {
        this.transactionHistoryCall = transactionHistoryCall;
        this.recentTransactionsCall = null;
        this.localStore = localStore;
        this.transactionDetailsCall = transactionDetailsCall;
    }

    /** The loader of the recent transactions: built over the recent-transactions call. */
    public TransactionListLoader(RecentTransactionsCall recentTransactionsCall, LocalStore localStore, TransactionDetailsCall transactionDetailsCall) {
        this.transactionHistoryCall = null;
        this.recentTransactionsCall = recentTransactionsCall;
        this.localStore = localStore;
        this.transactionDetailsCall = transactionDetailsCall;
    }
}
