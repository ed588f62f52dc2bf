/*
 * Screen operations the goal transaction search presenter can call on top of the base list view:
 * going back, opening the sort and filter screen for a goal and sort, and opening a transaction's
 * details.
 */
package app.dashboard.transaction.search;

import app.goals.presenter.SortOrder;
import app.profile.ProductCategory;
import app.transaction.details.TransactionType;
import app.transactions.list.base.TransactionListView2;

import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO;

public interface GoalTransactionsView extends TransactionListView2 {
    void goBack();

    void openSearchFilter(String str, SortOrder sortOrder);

    void openTransactionDetails(String str, String str2, String str3, TransactionType transactionType, ProductCategory productCategory, TransactionGoalJO transactionGoalJO);
}
