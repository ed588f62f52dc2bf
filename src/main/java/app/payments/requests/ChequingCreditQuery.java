/*
 * Declares how a caller configures a chequing credit transaction list: setters for account,
 * paging, sorting, filter strings and the disputable flag, plus observe, which yields a single
 * ApiResult holding either an ApiError or the transaction list.
 */
package app.payments.requests;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;

public interface ChequingCreditQuery {
    void setCurrency(String currency);

    void setPageSize(int pageSize);

    void setFilter(String filter);

    void setPageNumber(int pageNumber);

    void setOrderDirection(TransactionListChequingCreditJO.OrderDirectionEnum orderDirection);

    void setSortField(TransactionListChequingCreditJO.SortFieldEnum sortField);

    void setDisputableOnly(boolean disputableOnly);

    io.reactivex.Single<ApiResult<ApiError, TransactionListChequingCreditJO>> observe();

    void setAccountId(String accountId);

    void setMerchant(String merchant);

    void setCategory(String category);

    void setDescription(String description);

    void setKeyword(String keyword);
}
