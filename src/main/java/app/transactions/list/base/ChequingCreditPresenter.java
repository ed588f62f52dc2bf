/*
 * Pagination interactor for chequing and credit transaction lists. fetchTransactions marks the
 * shared pagination state as in flight, then subscribes a ResponseConsumer to a request built from
 * that state. getTransactionsSingle writes the page size, page number, filter marker and dispute
 * flag into a single ChequingCreditQuery object before observing it, so each fetch overwrites the
 * previous settings. bindUpdates must run before getTransactionsObservable, which otherwise
 * throws.
 */
package app.transactions.list.base;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;

import app.network.error.ApiError;
import app.network.request.TransactionsRequest;
import app.payments.requests.ChequingCreditQuery;
import app.network.result.ApiResult;
import app.session2.LocalStore;
import app.transactions.list2.BalanceState;
import app.transactions.list2.TransactionsPaginationData;
import app.transactions.list2.ResponseConsumer;
import app.transactions.list2.TransactionsInteractor;
import app.transactions.model.TransactionsResponseLocalModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChequingCreditPresenter extends BalanceState implements TransactionsInteractor {
    /**
     * This value is fixed at construction, so hasNextPage gives the same answer for every page.
     */
    public final boolean canLoadMore;
    public final ChequingCreditQuery command;
    public final TransactionsRequest filtersCommand;
    public final TransactionFiltersCache filtersCache = new TransactionFiltersCache();
    /**
     * Set while the list picks transactions for a dispute.
     */
    public boolean isDisputeMode;
    public final LocalStore localStore;
    public boolean loading;
    /**
     * It is set only through bindUpdates and read by getTransactionsObservable.
     */
    public io.reactivex.SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> nextPageObserver;

    public ChequingCreditPresenter(boolean z, ChequingCreditQuery chequingCreditQuery, LocalStore localStore, TransactionsRequest transactionsRequest) {
        Intrinsics.checkParameterIsNotNull(chequingCreditQuery, "command");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(transactionsRequest, "filtersCommand");
        this.canLoadMore = z;
        this.command = chequingCreditQuery;
        this.localStore = localStore;
        this.filtersCommand = transactionsRequest;
    }

    @Override
    public TransactionsPaginationData getPaginationData() {
        return this.state;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void fetchTransactions() {
        // The flag is set before subscribe, so the state already shows a request in flight when
        // the Single starts.
        getPaginationData().isInFlight = true;
        getTransactionsSingle().subscribe(new ResponseConsumer(this));
    }

    @Override
    public boolean hasNextPage() {
        return this.canLoadMore;
    }

    @Override
    public io.reactivex.SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> getTransactionsObservable() {
        io.reactivex.SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> observer = this.nextPageObserver;
        if (observer == null) {
            // throwUninitializedPropertyAccessException throws, so the throw null line is never
            // reached; calling this before bindUpdates fails here.
            Intrinsics.throwUninitializedPropertyAccessException("nextPageLoadObserver");
            throw null;
        }
        return observer;
    }

    @Override
    public io.reactivex.Single<ApiResult<ApiError, TransactionListChequingCreditJO>> getTransactionsSingle() {
        ChequingCreditQuery chequingCreditQuery = this.command;
        TransactionsPaginationData paginationData = this.state;
        // Pages are always 20 rows. The page number is the state's transactionsFetched count, so
        // with 40 fetched the query asks for page number 40, using the current freezeMarker as its
        // filter.
        chequingCreditQuery.setPageSize(20);
        chequingCreditQuery.setPageNumber(paginationData.transactionsFetched);
        chequingCreditQuery.setFilter(paginationData.freezeMarker);
        // The dispute search lists only the transactions that can be disputed.
        chequingCreditQuery.setDisputableOnly(this.isDisputeMode);
        return this.command.observe();
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void reset() {
        // A reset issues a new fetch with whatever the pagination state now holds.
        fetchTransactions();
    }

    @Override
    public ApiResult<ApiError, TransactionsResponseLocalModel> transformResponse(ApiResult<? extends ApiError, ? extends TransactionListChequingCreditJO> apiResult) {
        Intrinsics.checkParameterIsNotNull(apiResult, "response");
        // mapResponse turns the raw chequing/credit response into the local model, with this
        // interactor passed in.
        return app.util2.ExtensionsKt.mapResponse(this, apiResult);
    }

    @Override
    public void bindUpdates(io.reactivex.SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        this.nextPageObserver = observer;
    }
}
