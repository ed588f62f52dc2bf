@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.network.error.ApiError
import app.network.result.ApiResult
import app.transactions.list2.ResponseMerger
import app.transactions.list2.TransactionsInteractor
import app.transactions.list2.TransactionsListContract
import app.transactions.model.ChequingCreditTransactionLocalModel
import app.transactions.model.FirstPageTransactionsResponse
import app.transactions.model.TransactionsResponseLocalModel
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO
import io.reactivex.Single

/**
 * The shared transformResponse of the transaction interactors: one posted page becomes the local
 * model, and the interactor's pagination state takes its count. The request is no longer in
 * flight; the recorded total is the pending count (for the lists that merge one) plus the posted
 * total, and the page's size adds to the fetched count.
 */
fun TransactionsInteractor.mapResponse(
    response: ApiResult<out ApiError, out TransactionListChequingCreditJO>
): ApiResult<ApiError, TransactionsResponseLocalModel> {
    val pagination = paginationData
    pagination.isInFlight = false
    if (response is ApiResult.Failure) {
        return ApiResult.Failure(response.error)
    }
    val page = (response as ApiResult.Success).value
        ?: return ApiResult.Failure(ApiError.EmptyResponse.INSTANCE)
    val transactions = page.transactions ?: emptyList()
    val pending = (this as? TransactionsListContract)?.offset ?: 0
    pagination.transactionsInApi = pending + (page.totalCount ?: transactions.size)
    pagination.addTransactionsFetched(transactions.size)
    val isCredit = hasNextPage()
    val isForDispute = isLoading()
    return ApiResult.Success(
        TransactionsResponseLocalModel(
            page.offset ?: 0,
            transactions.map { ChequingCreditTransactionLocalModel(it, isCredit, isForDispute) })
    )
}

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
