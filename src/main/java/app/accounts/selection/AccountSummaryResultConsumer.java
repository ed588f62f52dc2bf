/*
 * Handles the account-summary response, requested when the account-details response had no data,
 * and turns it into the presenter's selection list. Summaries with a chequing type or the goal
 * product type are kept and mapped to AccountsListItem objects. After mapping, only items whose
 * mapped account type is chequing remain. The result is stored on the presenter, narrowed by the
 * selected group if one is set, and the views are refreshed.
 */
package app.accounts.selection;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.model.CollectionUtils;
import app.account.cache.AccountRepository;
import app.session2.LocalStore;
import app.network.result.ApiResult;
import e.a.a.f.accountslist.AccountsListItem;
import app.util2.ExtensionsKt;
import app.util.AppUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSummaryResultConsumer<T> implements Consumer {
    public final SchedulePendingPresenter fragment;

    public AccountSummaryResultConsumer(SchedulePendingPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object apiResult2) {
        ApiResult res = (ApiResult) apiResult2;
        if (res instanceof ApiResult.Success) {
            List list = (List) ((ApiResult.Success) res).value;
            if (list != null) {
                SchedulePendingPresenter presenter = this.fragment;
                LocalStore localStore = presenter.localStore;
                AccountRepository repository = presenter.accountSummaryRepository;
                // Each item's selected flag is whether its account id appears in this array, and
                // the array starts empty here.
                String[] preSelectedAccountIds = new String[0];
                Intrinsics.checkParameterIsNotNull(list, "$this$toAccountListItems");
                Intrinsics.checkParameterIsNotNull(localStore, "localStore");
                Intrinsics.checkParameterIsNotNull(repository, "accountSummaryRepository");
                Intrinsics.checkParameterIsNotNull(preSelectedAccountIds, "preSelectedAccountIds");
                // Kept summaries are appended to the list returned here, in input order.
                ArrayList filterPhoenixAndGoalAccounts1 = AppUtils.toArrayList(list, "$this$filterPhoenixAndGoalAccounts");
                // keep accounts of a supported type and goal accounts
                for (Object accountSummary : list) {
                    AccountSummaryJO summaryJO = (AccountSummaryJO) accountSummary;
                    boolean isChequing = ExtensionsKt.isChequing(ExtensionsKt.getAccountType(summaryJO));

                    // For example, a chequing summary and a goal-product summary both pass this
                    // test. A summary of another type with a non-goal product is dropped.
                    if (isChequing || summaryJO.getProductType() == AccountSummaryJO.ProductTypeEnum.GOAL) {
                        filterPhoenixAndGoalAccounts1.add(accountSummary);
                    }
                }
                ArrayList mapped = new ArrayList<>(CollectionUtils.initialCapacity(filterPhoenixAndGoalAccounts1, 10));
                for (AccountSummaryJO summaryJO : (ArrayList<AccountSummaryJO>) filterPhoenixAndGoalAccounts1) {
                    AccountImageAndDataView.AccountData imageAndViewData = ExtensionsKt.summaryToImageAndViewData(summaryJO, localStore, repository);
                    mapped.add(new AccountsListItem(imageAndViewData, CollectionUtils.contains(preSelectedAccountIds, (Object) summaryJO.getAccountId())));
                }
                ArrayList filterChequingSavingsList = new ArrayList<>();
                // An item stays only if its mapped account type is chequing. Items with null
                // account data or a null account type are dropped without an exception.
                for (Object chequingObj : mapped) {
                    AccountImageAndDataView.AccountData accountData = ((AccountsListItem) chequingObj).accountData;
                    boolean isChequing = accountData != null && accountData.accountType != null && ExtensionsKt.isChequing(accountData.accountType);
                    if (isChequing)
                        filterChequingSavingsList.add(chequingObj);
                }

                presenter.accountSelectionList = filterChequingSavingsList;

                SchedulePendingPresenter current = this.fragment;
                String selectGroup = current.selectedGroupName;
                // A set group name narrows the list through filterAccounts. Otherwise the full
                // stored list becomes the selection.
                if (selectGroup != null) {
                    current.filterAccounts(selectGroup);
                } else {
                    List<AccountsListItem> accountSelectionList = current.accountSelectionList;
                    if (accountSelectionList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountSelectionList");
                        throw null;
                    }
                    current.updateSelectedAccounts(accountSelectionList);
                }
                this.fragment.refreshViews();
            } else {
                SchedulePendingPresenter.showErrorState(this.fragment);
            }
        } else if (res instanceof ApiResult.Failure) {
            SchedulePendingPresenter.showErrorState(this.fragment);
        }
    }
}
