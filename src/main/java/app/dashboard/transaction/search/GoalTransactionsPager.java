/*
 * Pages goal transactions for the search list in two modes chosen by goalId. When goalId is null,
 * it fetches posted transactions of all goals. Otherwise, the first page of one goal zips its
 * pending and posted requests through TransactionsCombiner, and later pages fetch posted
 * transactions only. The request objects are shared and are reconfigured from the pagination state
 * before every call. Results go to two observers that must be assigned before reset or
 * observeResponses is used. totalCount holds the pending count written by the combiner.
 */
package app.dashboard.transaction.search;

import app.goals.list.TransactionListSource;
import app.goals.list.TransactionListSubscriber;
import app.goals.request.GoalAccountActivityRequest;
import app.goals.request.GoalTransactionListRequest;
import app.goals.request.GoalTransactionListRequest2;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transactions.list2.BalanceState;
import app.transactions.list2.TransactionsPaginationData;
import app.transactions.model.FirstPageTransactionsResponse;
import app.transactions.model.TransactionsResponseLocalModel;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.TransactionListGoalJO;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class GoalTransactionsPager extends BalanceState implements TransactionListSource {
    public final GoalTransactionListRequest allGoalsPostedCommand;
    /**
     * Receives the combined first page of a specific goal. reset throws if this is unset when that
     * path runs.
     */
    public SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> firstPageObserver;
    public String goalId;
    /**
     * When true, reset takes the single-page path even for a goal's first page.
     */
    public boolean loading;
    public SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> nextPageObserver;
    public final GoalAccountActivityRequest specificGoalPendingCommand;
    public final GoalTransactionListRequest2 specificGoalPostedCommand;
    /**
     * Number of pending transactions for the goal, set by TransactionsCombiner. It is null until
     * then and again after a failed first page.
     */
    public Integer totalCount;

    public GoalTransactionsPager(GoalTransactionListRequest getAllGoalsPostedTransactionsCommand, GoalTransactionListRequest2 getSpecificGoalPostedTransactionsCommand, GoalAccountActivityRequest getSpecificGoalPendingTransactionsCommand) {
        Intrinsics.checkNotNullParameter(getAllGoalsPostedTransactionsCommand, "getAllGoalsPostedTransactionsCommand");
        Intrinsics.checkNotNullParameter(getSpecificGoalPostedTransactionsCommand, "getSpecificGoalPostedTransactionsCommand");
        Intrinsics.checkNotNullParameter(getSpecificGoalPendingTransactionsCommand, "getSpecificGoalPendingTransactionsCommand");
        this.allGoalsPostedCommand = getAllGoalsPostedTransactionsCommand;
        this.specificGoalPostedCommand = getSpecificGoalPostedTransactionsCommand;
        this.specificGoalPendingCommand = getSpecificGoalPendingTransactionsCommand;
    }

    @Override
    public TransactionsPaginationData getView() {
        return this.state;
    }

    /**
     * Chooses the request by mode and fills its paging fields from state: transactionsFetched
     * becomes the page number and freezeMarker becomes minAmount or startDate, with a fixed page
     * size of 20. The same request object is mutated each time, so the values at call time decide
     * what is fetched.
     */
    public Single<ApiResult<ApiError, TransactionListGoalJO>> loadTransactions() {
        Single single;
        if (this.goalId != null) {
            GoalTransactionListRequest2 goalTransactionListRequest2 = this.specificGoalPostedCommand;
            TransactionsPaginationData paginationData = this.state;
            goalTransactionListRequest2.pageNumber = paginationData.transactionsFetched;
            goalTransactionListRequest2.pageSize = 20;
            goalTransactionListRequest2.minAmount = paginationData.freezeMarker;
            single = goalTransactionListRequest2.toSingle();
        } else {
            GoalTransactionListRequest goalTransactionListRequest = this.allGoalsPostedCommand;
            TransactionsPaginationData paginationData = this.state;
            goalTransactionListRequest.page = paginationData.transactionsFetched;
            goalTransactionListRequest.pageSize = 20;
            goalTransactionListRequest.startDate = paginationData.freezeMarker;
            single = goalTransactionListRequest.toSingle();
        }
        return single;
    }

    /**
     * Returns the observer for later pages. It throws an uninitialized-property error if
     * nextPageObserver was never assigned.
     */
    @Override
    public SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> observeResponses() {
        SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> singleObserver = this.nextPageObserver;
        if (singleObserver != null) {
            return singleObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nextPageLoadObserver");
        throw null;
    }

    @Override
    public boolean isEmpty() {
        // For one goal, the list counts as empty only when both the pending count and the API's
        // posted count are known and zero; a null in either means not empty. Without a goal, only
        // the API count matters.
        if (this.goalId != null) {
            Integer num = this.totalCount;
            if (num != null && num.intValue() == 0) {
                Integer num2 = this.state.transactionsInApi;
                return num2 != null && num2.intValue() == 0;
            }
            return false;
        }
        Integer num3 = this.state.transactionsInApi;
        return num3 != null && num3.intValue() == 0;
    }

    @Override
    public void reset() {
        // When hasPositiveCount() is true, no goal is set, or loading is set, a single posted page
        // is fetched and handed to TransactionListSubscriber. Otherwise the goal's pending and
        // posted requests are zipped.
        if (hasPositiveCount() || this.goalId == null || this.loading) {
            getView().isInFlight = true;
            loadTransactions().subscribe(new TransactionListSubscriber(this));
            return;
        }
        // First page of a single goal combines its pending and posted transactions
        this.state.isInFlight = true;
        // zip waits for both requests, and the combiner turns them into one
        // FirstPageTransactionsResponse or a failure.
        Single single = Single.zip(this.specificGoalPendingCommand.toSingle(), loadTransactions(), new TransactionsCombiner(this));
        SingleObserver<ApiResult<ApiError, FirstPageTransactionsResponse>> singleObserver = this.firstPageObserver;
        if (singleObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstPageLoadObserver");
            throw null;
        }
        single.subscribe(singleObserver);
    }

    @Override
    public ApiResult<ApiError, TransactionsResponseLocalModel> mapResponse(ApiResult<? extends ApiError, ? extends TransactionListGoalJO> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return ExtensionsKt.toGoalTransactionsResult(this, response);
    }

    public final void setGoalId(String str) {
        // A null id only switches to all-goals mode; the goal-specific requests keep whatever id
        // they last had.
        this.goalId = str;
        if (str != null) {
            GoalAccountActivityRequest goalAccountActivityRequest = this.specificGoalPendingCommand;
            if (goalAccountActivityRequest != null) {
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                goalAccountActivityRequest.goalId = str;
                GoalTransactionListRequest2 goalTransactionListRequest2 = this.specificGoalPostedCommand;
                if (goalTransactionListRequest2 != null) {
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    goalTransactionListRequest2.goalId = str;
                    return;
                }
                throw null;
            }
            throw null;
        }
    }
}
