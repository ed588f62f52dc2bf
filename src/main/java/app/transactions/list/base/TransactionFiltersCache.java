package app.transactions.list.base;

import com.garvolia.phoenix.api.swagger.models.TransactionSummaryFilterJO;

import java.util.HashMap;
import java.util.Map;

/**
 * The filter options fetched for each account, so that they are requested once per account.
 */
public final class TransactionFiltersCache {
    public final Map<String, TransactionSummaryFilterJO> filtersByAccount = new HashMap<>();

    public TransactionSummaryFilterJO getFilters(String accountId) {
        return filtersByAccount.get(accountId);
    }

    public void putFilters(String accountId, TransactionSummaryFilterJO filters) {
        filtersByAccount.put(accountId, filters);
    }
}
