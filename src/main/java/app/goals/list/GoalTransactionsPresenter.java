/*
 * Loads goal transactions page by page for the list and keeps the pagination data in the inherited
 * state. reset chooses between two paths. For the first page it requests pending transactions and
 * the first posted page together, and GoalTransactionsCombiner merges them; otherwise it requests
 * only the next posted page. Both observers must be assigned before reset or observeResponses is
 * called. accountCount, set by the combiner, and the state's transactionsInApi together decide
 * isEmpty.
 */
package app.goals.list;

import app.network.request.AccountsCall;
import app.goals.request.GetAllGoalTransactionsRequest;
import app.goals.request.GoalTransactionListRequest;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transactions.list2.BalanceState;
import app.transactions.list2.TransactionsPaginationData;
import app.transactions.model.FirstPageTransactionsResponse;
import app.transactions.model.TransactionsResponseLocalModel;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.TransactionListGoalJO;

public final class GoalTransactionsPresenter extends BalanceState implements TransactionListSource {
    /**
     * One command object serves every page; getNextPageTransactions overwrites its paging fields
     * before each request.
     */
    public final GoalTransactionListRequest getAllPostedTransactionsCommand;
    public final AccountsCall filterAccountsDetailsCommand;
    public final GetAllGoalTransactionsRequest getAllPendingTransactionsCommand;
    /**
     * Receives the combined first page and must be set before a first-page reset.
     */
    public io.reactivex.SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> firstPageLoadObserver;
    public io.reactivex.SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> nextPageLoadObserver;
    /**
     * The number of pending items from the last first-page load, or null if that load failed or
     * none has run.
     */
    public Integer accountCount;

    public GoalTransactionsPresenter(GoalTransactionListRequest getAllPostedTransactionsCommand,
                                     AccountsCall filterAccountsDetailsCommand,
                                     GetAllGoalTransactionsRequest getAllPendingTransactionsCommand) {
        super();
        Intrinsics.checkParameterIsNotNull(getAllPostedTransactionsCommand, "getAllPostedTransactionsCommand");
        Intrinsics.checkParameterIsNotNull(filterAccountsDetailsCommand, "filterAccountsDetailsCommand");
        Intrinsics.checkParameterIsNotNull(getAllPendingTransactionsCommand, "getAllPendingTransactionsCommand");
        this.getAllPostedTransactionsCommand = getAllPostedTransactionsCommand;
        this.filterAccountsDetailsCommand = filterAccountsDetailsCommand;
        this.getAllPendingTransactionsCommand = getAllPendingTransactionsCommand;
    }

    @Override
    public io.reactivex.SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> observeResponses() {
        io.reactivex.SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> observer = this.nextPageLoadObserver;
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextPageLoadObserver");
            throw null;
        }

        return observer;
    }


    @Override
    public TransactionsPaginationData getView() {
        // Returns the shared pagination state, not a view.
        return this.state;
    }

    @Override
    public void reset() {
        // When hasPositiveCount() is true, only the next posted page is fetched and
        // TransactionListSubscriber handles it. The in-flight flag is set first on the same state
        // object.
        if (this.hasPositiveCount()) {
            this.getView().isInFlight = true;
            this.getNextPageTransactions()
                    .subscribe(new TransactionListSubscriber(this));
        } else {
            // First page: pending and posted transactions are loaded together
            this.state.isInFlight = true;
            // Single.zip waits for both requests and passes their results to the combiner, pending
            // first. If either Single errors, the zip errors instead.
            io.reactivex.Single zipped = io.reactivex.Single.zip(this.getAllPendingTransactionsCommand.toSingle(),
                    this.getNextPageTransactions(), new GoalTransactionsCombiner(this));
            io.reactivex.SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> observer = this.firstPageLoadObserver;
            if (observer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstPageLoadObserver");
                throw null;
            }

            zipped.subscribe(observer);
        }

    }

    public io.reactivex.Single<ApiResult<ApiError, TransactionListGoalJO>> getNextPageTransactions() {
        GoalTransactionListRequest command = this.getAllPostedTransactionsCommand;
        TransactionsPaginationData paginationData = this.state;
        // Paging is driven by the state: page is set to transactionsFetched, each page holds 20
        // items, and startDate is taken from the state's freezeMarker.
        command.page = paginationData.transactionsFetched;
        command.pageSize = 20;
        command.startDate = paginationData.freezeMarker;
        return command.toSingle();
    }

    @Override
    public boolean isEmpty() {
        Number count = this.accountCount;
        boolean empty = false;
        // The list counts as empty only when both counts are known and equal to zero. For example,
        // accountCount 0 with transactionsInApi still null is not empty, and neither is a null
        // accountCount after a failed first page.
        if (count != null && count.intValue() == 0) {
            Integer transactionsInApi = this.state.transactionsInApi;
            if (transactionsInApi != null && transactionsInApi.intValue() == 0) {
                empty = true;
            }
        }

        return empty;
    }

    @Override
    public ApiResult<ApiError, TransactionsResponseLocalModel> mapResponse(ApiResult<? extends ApiError, ? extends TransactionListGoalJO> response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Later pages use the same mapping as the posted side of the first page.
        return app.util2.ExtensionsKt.toGoalTransactionsResult(this, response);
    }
}
