@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.dashboard.transaction.search.GoalTransactionsPager
import app.goals.list.GoalTransactionLocalModel
import app.goals.list.GoalTransactionsPresenter
import app.network.error.ApiError
import app.network.result.ApiResult
import app.transactions.list2.ResponseMerger
import app.transactions.list2.TransactionsInteractor
import app.transactions.list2.TransactionsListContract
import app.transactions.list2.TransactionsPaginationData
import app.transactions.model.ChequingCreditTransactionLocalModel
import app.transactions.model.FirstPageTransactionsResponse
import app.transactions.model.TransactionsResponseLocalModel
import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO
import com.garvolia.phoenix.api.swagger.models.TransactionListGoalJO
import io.reactivex.Single

/**
 * One posted page as the local model, the pagination taking its count: the request is no longer
 * in flight, the recorded total is the pending count plus the posted total (the page's size when it
 * has none), and the page's size adds to the fetched count. [read] gets the page and the count
 * fetched before it and gives the posted total and the model.
 */
private fun <P : Any> TransactionsPaginationData.takePage(
    response: ApiResult<out ApiError, out P?>, pending: Int,
    read: (P, Int) -> Pair<Int?, TransactionsResponseLocalModel>
): ApiResult<ApiError, TransactionsResponseLocalModel> {
    isInFlight = false
    if (response is ApiResult.Failure) {
        return ApiResult.Failure(response.error)
    }
    val page = (response as ApiResult.Success).value
        ?: return ApiResult.Failure(ApiError.EmptyResponse.INSTANCE)
    val (total, model) = read(page, transactionsFetched)
    transactionsInApi = pending + (total ?: model.transactions.size)
    addTransactionsFetched(model.transactions.size)
    return ApiResult.Success(model)
}

/**
 * The shared transformResponse of the transaction interactors; the pending count is the one of
 * the lists that merge one.
 */
fun TransactionsInteractor.mapResponse(
    response: ApiResult<out ApiError, out TransactionListChequingCreditJO>
): ApiResult<ApiError, TransactionsResponseLocalModel> =
    paginationData.takePage(response, (this as? TransactionsListContract)?.offset ?: 0) { page, _ ->
        page.totalCount to TransactionsResponseLocalModel(page.offset ?: 0,
            page.transactions.orEmpty().map { ChequingCreditTransactionLocalModel(it, hasNextPage(), isLoading()) })
    }

/** One posted page of goal transactions, the pending count being the goal pager's. */
fun GoalTransactionsPager.toGoalTransactionsResult(response: ApiResult<out ApiError, out TransactionListGoalJO>) =
    state.takeGoalPage(response, totalCount ?: 0)

/** One posted page of a goal list's transactions, the pending count being the goal list's own. */
fun GoalTransactionsPresenter.toGoalTransactionsResult(response: ApiResult<out ApiError, out TransactionListGoalJO>) =
    state.takeGoalPage(response, accountCount ?: 0)

private fun TransactionsPaginationData.takeGoalPage(response: ApiResult<out ApiError, out TransactionListGoalJO>, pending: Int) =
    takePage(response, pending) { page, offset ->
        page.totalCount to TransactionsResponseLocalModel(offset, page.transactions.orEmpty().map { GoalTransactionLocalModel(it) })
    }

/** The pending goal transactions as the first block of the list. */
fun List<TransactionGoalJO>.toLocalModel(): TransactionsResponseLocalModel =
    TransactionsResponseLocalModel(0, map { GoalTransactionLocalModel(it) })

/**
 * The shared reset of the lists that show pending and posted transactions: while no count is
 * recorded the first page loads both and merges them (ResponseMerger) into the merged stream;
 * afterwards each call fetches the next posted page.
 */
@Suppress("UNCHECKED_CAST")
fun TransactionsListContract.resetState() {
    if (hasPositiveCount()) {
        fetchTransactions()
        return
    }
    paginationData.isInFlight = true
    (Single.zip(transactionsStream, transactionsSingle, ResponseMerger<Any, Any, Any>(this))
            as Single<ApiResult<ApiError, FirstPageTransactionsResponse>>)
        .subscribe(mergedStream)
}
