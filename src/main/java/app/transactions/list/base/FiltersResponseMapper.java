package app.transactions.list.base;

import com.garvolia.phoenix.api.swagger.models.TransactionSummaryFilterJO;

import app.network.result.ApiResult;
import io.reactivex.functions.Function;

/**
 * Keeps the filter options of a successful response for the account and passes the response on
 * unchanged; a failure is passed on and caches nothing.
 */
public final class FiltersResponseMapper implements Function<ApiResult, ApiResult> {
    public final ChequingCreditPresenter interactor;
    public final String accountId;

    public FiltersResponseMapper(ChequingCreditPresenter interactor, String accountId) {
        this.interactor = interactor;
        this.accountId = accountId;
    }

    @Override
    public ApiResult apply(ApiResult response) {
        if (response instanceof ApiResult.Success && ((ApiResult.Success) response).value != null) {
            interactor.filtersCache.putFilters(accountId, (TransactionSummaryFilterJO) ((ApiResult.Success) response).value);
            // The sort and filter screen reads the account's options from the local store.
            interactor.localStore.setAccountFilter(accountId, (TransactionSummaryFilterJO) ((ApiResult.Success) response).value);
        }
        return response;
    }
}
