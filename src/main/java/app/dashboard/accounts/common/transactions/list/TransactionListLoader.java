package app.dashboard.accounts.common.transactions.list;

import app.network.request.TransactionDetailsCall;
import app.network.request.transactions.RecentTransactionsCall;
import app.network.request.transactions.TransactionHistoryCall;
import app.session2.LocalStore;
import app.transactions.list.base.ChequingCreditPresenter;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class TransactionListLoader {
    public final TransactionHistoryCall transactionHistoryCall;
    public final RecentTransactionsCall recentTransactionsCall;
    public final LocalStore localStore;
    public final TransactionDetailsCall transactionDetailsCall;
    /**
     * Pages through the list with the call's request; the filter options come from the details call.
     */
    public final ChequingCreditPresenter interactor;

    public TransactionListLoader(TransactionHistoryCall transactionHistoryCall, LocalStore localStore, TransactionDetailsCall transactionDetailsCall) {
        this.transactionHistoryCall = transactionHistoryCall;
        this.recentTransactionsCall = null;
        this.localStore = localStore;
        this.transactionDetailsCall = transactionDetailsCall;
        // The history goes on past its first page.
        this.interactor = new ChequingCreditPresenter(true, transactionHistoryCall.command(), localStore, transactionDetailsCall.filtersCommand());
    }

    /** The loader of the recent transactions: built over the recent-transactions call. */
    public TransactionListLoader(RecentTransactionsCall recentTransactionsCall, LocalStore localStore, TransactionDetailsCall transactionDetailsCall) {
        this.transactionHistoryCall = null;
        this.recentTransactionsCall = recentTransactionsCall;
        this.localStore = localStore;
        this.transactionDetailsCall = transactionDetailsCall;
        // The recent transactions are one page.
        this.interactor = new ChequingCreditPresenter(false, recentTransactionsCall.command(), localStore, transactionDetailsCall.filtersCommand());
    }
}
