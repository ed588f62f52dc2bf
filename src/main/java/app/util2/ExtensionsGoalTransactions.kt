@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.dashboard.transaction.search.GoalTransactionsPager
import app.goals.list.GoalTransactionLocalModel
import app.goals.list.GoalTransactionsPresenter
import app.network.error.ApiError
import app.network.result.ApiResult
import app.transactions.model.TransactionsResponseLocalModel
import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO
import com.garvolia.phoenix.api.swagger.models.TransactionListGoalJO

/**
 * One posted page of goal transactions as the local model, the goal pager's pagination taking its
 * count: the request is no longer in flight, the recorded total is the pending count plus the
 * posted total, and the page's size adds to the fetched count.
 */
fun GoalTransactionsPager.toGoalTransactionsResult(
    response: ApiResult<out ApiError, out TransactionListGoalJO>
): ApiResult<ApiError, TransactionsResponseLocalModel> {
    val pagination = state
    pagination.isInFlight = false
    if (response is ApiResult.Failure) {
        return ApiResult.Failure(response.error)
    }
    val page = (response as ApiResult.Success).value
        ?: return ApiResult.Failure(ApiError.EmptyResponse.INSTANCE)
    val transactions = page.transactions ?: emptyList()
    pagination.transactionsInApi = (totalCount ?: 0) + (page.totalCount ?: transactions.size)
    val offset = pagination.transactionsFetched
    pagination.addTransactionsFetched(transactions.size)
    return ApiResult.Success(TransactionsResponseLocalModel(offset, transactions.map { GoalTransactionLocalModel(it) }))
}

/**
 * One posted page of a goal list's transactions as the local model: the same count rule as the
 * pager's, the pending count being the goal list's own.
 */
fun GoalTransactionsPresenter.toGoalTransactionsResult(
    response: ApiResult<out ApiError, out TransactionListGoalJO>
): ApiResult<ApiError, TransactionsResponseLocalModel> {
    val pagination = state
    pagination.isInFlight = false
    if (response is ApiResult.Failure) {
        return ApiResult.Failure(response.error)
    }
    val page = (response as ApiResult.Success).value
        ?: return ApiResult.Failure(ApiError.EmptyResponse.INSTANCE)
    val transactions = page.transactions ?: emptyList()
    pagination.transactionsInApi = (accountCount ?: 0) + (page.totalCount ?: transactions.size)
    val offset = pagination.transactionsFetched
    pagination.addTransactionsFetched(transactions.size)
    return ApiResult.Success(TransactionsResponseLocalModel(offset, transactions.map { GoalTransactionLocalModel(it) }))
}

/** The pending goal transactions as the first block of the list. */
fun List<TransactionGoalJO>.toLocalModel(): TransactionsResponseLocalModel =
    TransactionsResponseLocalModel(0, map { GoalTransactionLocalModel(it) })
