/*
 * Orders objects by account nickname. Both arguments are cast to AccountSummaryJO, so this
 * comparator only works on collections of those summaries.
 */
package app.dashboard.transaction.search;

import app.dashboard.model.CollectionUtils;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import java.util.Comparator;

public final class AccountNicknameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return CollectionUtils.compareValues(((AccountSummaryJO) t).getAccountNickname(), ((AccountSummaryJO) t2).getAccountNickname());
    }
}
