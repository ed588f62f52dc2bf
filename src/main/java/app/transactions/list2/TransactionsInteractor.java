/*
 * Contract for the object that loads transactions page by page. It exposes pagination state,
 * fetches pages as an RxJava Single, converts raw API results into local models with
 * transformResponse, and sends them to the SingleObserver given to bindUpdates. ResponseConsumer
 * links these steps by passing each converted result to getTransactionsObservable.
 */
package app.transactions.list2;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transactions.model.TransactionsResponseLocalModel;

public interface TransactionsInteractor {

    TransactionsPaginationData getPaginationData();

    io.reactivex.SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> getTransactionsObservable();

    boolean hasNextPage();

    boolean isLoading();

    void bindUpdates(@NonNull io.reactivex.SingleObserver<ApiResult<ApiError, TransactionsResponseLocalModel>> updates);


    @SuppressLint("CheckResult")
    void fetchTransactions();


    ApiResult<ApiError, TransactionsResponseLocalModel>
    transformResponse(ApiResult<? extends ApiError, ? extends TransactionListChequingCreditJO> apiResult);

    io.reactivex.Single<ApiResult<ApiError, TransactionListChequingCreditJO>> getTransactionsSingle();
}
