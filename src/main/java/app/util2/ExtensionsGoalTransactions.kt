@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.dashboard.transaction.search.GoalTransactionsPager
import app.goals.list.GoalTransactionLocalModel
import app.network.error.ApiError
import app.network.result.ApiResult
import app.transactions.model.TransactionsResponseLocalModel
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
