/*
 * Orders account summaries by nickname through CollectionUtils.compareValues. GoalsListPresenter
 * uses it to sort goal accounts before their images are loaded.
 */
package app.goals.presenter;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import app.dashboard.model.CollectionUtils;

import java.util.Comparator;

public final class AccountNicknameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return CollectionUtils.compareValues((Comparable) ((AccountSummaryJO) t).getAccountNickname(), (Comparable) ((AccountSummaryJO) t2).getAccountNickname());
    }
}
