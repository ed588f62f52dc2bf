/*
 * Declares the setters for the account, text search, category, currency, sort and paging filters
 * of a chequing transaction list, and observe, which returns the result as a Single of ApiResult
 * carrying either an ApiError or a TransactionListChequingCreditJO.
 */
package app.payments.requests;

import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import io.reactivex.Single;

/**
 * The filters of one page of chequing transactions, and the request that reads them.
 */
public interface TransactionListChequingCallInterface extends ChequingCreditQuery {
    void setAccountId(String accountId);

    void setKeyword(String keyword);

    void setMerchant(String merchant);

    void setSearchDescription(String searchDescription);

    void setPageSize(int pageSize);

    void setFilter(String filter);

    void setCurrency(String currency);

    void setCategory(String category);

    void setOrderDirection(TransactionListChequingCreditJO.OrderDirectionEnum orderDirection);

    void setPageNumber(int pageNumber);

    void setSortField(TransactionListChequingCreditJO.SortFieldEnum sortField);

    void setDisputableOnly(boolean disputableOnly);

    /**
     * Presumably reads whatever the setters left in place, so the filters are set before
     * subscribing.
     */
    Single<ApiResult<ApiError, TransactionListChequingCreditJO>> observe();

    /**
     * ChequingCreditQuery's name for the searched description.
     */
    @Override
    default void setDescription(String description) {
        // Both names therefore reach one filter, and an implementation needs to provide only
        // setSearchDescription.
        setSearchDescription(description);
    }
}
