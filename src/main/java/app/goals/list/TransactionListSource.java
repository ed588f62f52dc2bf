/*
 * The contract that TransactionListSubscriber drives. Each raw goal transaction response goes
 * through mapResponse, and the mapped result is delivered to the observer that observeResponses
 * returns.
 */
package app.goals.list;

import com.garvolia.phoenix.api.swagger.models.TransactionListGoalJO;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transactions.list2.TransactionsPaginationData;
import app.transactions.model.TransactionsResponseLocalModel;

import io.reactivex.SingleObserver;

public interface TransactionListSource {
    SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> observeResponses();

    ApiResult<ApiError, TransactionsResponseLocalModel> mapResponse(ApiResult<? extends ApiError, ? extends TransactionListGoalJO> apiResult);

    TransactionsPaginationData getView();
}
