/*
 * Builds the requests and holds the paging state for the chequing transaction list. accountId must
 * be set before getTransactionsStream or getTransactionsSingle, which copy it into the pending
 * request and the posted call and throw if it is unset. Observers for the first page and for later
 * pages are registered through setTransactionsSource and bindUpdates. They are read back through
 * getMergedStream and getTransactionsObservable, which throw if nothing was registered. The
 * inherited state object holds paging progress and is returned by getPaginationData, while
 * pageNumber is kept apart through setTotalCount and getOffset.
 */
package app.transactions.chequing.detail;

import io.reactivex.SingleObserver;

import android.annotation.SuppressLint;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.payments.requests.PendingChequeListRequest;
import app.payments.requests.TransactionListChequingCall;
import app.transactions.list2.BalanceState;
import app.transactions.list2.TransactionsPaginationData;
import app.transactions.list2.ResponseConsumer;
import app.transactions.list2.TransactionsListContract;
import app.transactions.model.FirstPageTransactionsResponse;
import app.transactions.model.TransactionsResponseLocalModel;

import com.garvolia.phoenix.api.swagger.models.TransactionListAuthJO;
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChequingTransactionsInteractor extends BalanceState implements TransactionsListContract {
    /**
     * Null means not yet set; each request builder throws on that.
     */
    public String accountId;
    /**
     * Written only by setTotalCount, read by getOffset and isEmpty. clearPending sets it back to
     * null.
     */
    public Integer pageNumber;
    public SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> firstPageObserver;
    public SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> nextPageObserver;
    /**
     * A single call object that getTransactionsSingle reconfigures in place each time.
     */
    public final TransactionListChequingCall postedCommand;
    /**
     * A single request object whose accountId is overwritten by each getTransactionsStream call.
     */
    public final PendingChequeListRequest pendingCommand;

    public ChequingTransactionsInteractor(@NotNull TransactionListChequingCall transactionListChequingCall, @NotNull PendingChequeListRequest pendingChequeListRequest) {
        Intrinsics.checkParameterIsNotNull(transactionListChequingCall, "postedTransactionsCommand");
        Intrinsics.checkParameterIsNotNull(pendingChequeListRequest, "pendingTransactionsCommand");
        this.postedCommand = transactionListChequingCall;
        this.pendingCommand = pendingChequeListRequest;
    }

    @Override
    @Nullable
    public io.reactivex.Single<ApiResult<ApiError, TransactionListAuthJO>> getTransactionsStream() {
        PendingChequeListRequest pendingChequeListRequest = this.pendingCommand;
        String str = this.accountId;
        if (str == null) {
            // Throws UninitializedPropertyAccessException; the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        pendingChequeListRequest.accountId = str;
        return pendingChequeListRequest.toSingle();
    }

    @Override
    @Nullable
    public Integer getOffset() {
        return this.pageNumber;
    }

    @Override
    public boolean hasNextPage() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    @NotNull
    public ApiResult<ApiError, TransactionsResponseLocalModel> transformResponse(@NotNull ApiResult<? extends ApiError, ? extends TransactionListChequingCreditJO> apiResult) {
        Intrinsics.checkParameterIsNotNull(apiResult, "response");
        Intrinsics.checkParameterIsNotNull(apiResult, "response");
        // The mapping is done by a shared extension that receives this interactor.
        return app.util2.ExtensionsKt.mapResponse(this, apiResult);
    }

    @Override
    public void setTransactionsSource(@NotNull SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        this.firstPageObserver = observer;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void fetchTransactions() {
        // Marks the pagination state as in flight before subscribing. ResponseConsumer gets a
        // reference to this interactor to handle the result.
        getPaginationData().isInFlight = true;
        getTransactionsSingle().subscribe(new ResponseConsumer(this));
    }

    @Override
    @NotNull
    public io.reactivex.Single<ApiResult<ApiError, TransactionListChequingCreditJO>> getTransactionsSingle() {
        TransactionListChequingCall transactionListChequingCall = this.postedCommand;
        // The page parameter is taken from state.transactionsFetched, not from pageNumber, so it
        // follows the shared pagination state.
        transactionListChequingCall.pageNumber = state.transactionsFetched;
        // Every request asks for 20 items, newest first by transaction date.
        transactionListChequingCall.orderDirection = TransactionListChequingCreditJO.OrderDirectionEnum.DESCENDING;
        transactionListChequingCall.pageSize = 20;
        transactionListChequingCall.sortField = TransactionListChequingCreditJO.SortFieldEnum.TRANSACTION_DATE;
        String str = this.accountId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        transactionListChequingCall.accountId = str;
        // freezeMarker is copied from the shared state on every call, together with the account id
        // just checked.
        transactionListChequingCall.freezeMarker = state.freezeMarker;
        return transactionListChequingCall.toSingle();
    }

    @Override
    @NotNull
    public SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> getMergedStream() {
        // Returns the observer from setTransactionsSource; a read before registration throws,
        // naming firstPageLoadObserver.
        SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> jVar = this.firstPageObserver;
        if (jVar != null) {
            return jVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firstPageLoadObserver");
        throw null;
    }

    @Override
    @NotNull
    public SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> getTransactionsObservable() {
        // Returns the observer from bindUpdates; a read before registration throws, naming
        // nextPageLoadObserver.
        SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> jVar = this.nextPageObserver;
        if (jVar != null) {
            return jVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nextPageLoadObserver");
        throw null;
    }

    @Override
    @NotNull
    public TransactionsPaginationData getPaginationData() {
        return state;
    }

    @Override
    public boolean isEmpty() {
        // True only when the offset is exactly 0 and transactionsInApi is exactly 0. A null in
        // either, for example after clearPending, gives false.
        Integer offset = getOffset();
        if (offset != null && offset.intValue() == 0) {
            Integer itemCount = getPaginationData().transactionsInApi;
            return itemCount != null && itemCount.intValue() == 0;
        }
        return false;
    }

    @Override
    public void reset() {
        // Delegates to a shared helper that receives this interactor.
        app.util2.ExtensionsKt.resetState(this);
    }

    @Override
    public void setTotalCount(@Nullable Integer num) {
        // Stores the value in pageNumber, which getOffset then returns.
        this.pageNumber = num;
    }

    @Override
    public void bindUpdates(@NotNull SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        this.nextPageObserver = observer;
    }

    @Override
    public void clearPending() {
        // Resets the shared pagination state and nulls pageNumber, so isEmpty stays false until
        // setTotalCount runs again.
        getPaginationData().reset();
        setTotalCount(null);
    }
}
