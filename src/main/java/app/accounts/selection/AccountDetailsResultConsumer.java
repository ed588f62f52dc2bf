/*
 * Handles the account-details response for the scheduled/pending account picker and builds the
 * presenter's selection list from it. A successful response with data is split into goal accounts
 * and other accounts. Each group is mapped to AccountsListItem objects, and the two lists are
 * joined with the goal accounts last. An empty data list hands off to the account-summary request,
 * whose result AccountSummaryResultConsumer handles instead. A non-success result or a null value
 * shows the presenter's error state.
 */
package app.accounts.selection;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.model.CollectionUtils;
import app.network.result.ApiResult;
import e.a.a.f.accountslist.AccountsListItem;
import app.util2.ExtensionsKt;
import app.util.AppUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsResultConsumer<T> implements Consumer {
    public final SchedulePendingPresenter fragment;

    public AccountDetailsResultConsumer(SchedulePendingPresenter fragment4Presenter) {
        this.fragment = fragment4Presenter;
    }

    @Override
    public void accept(Object apiResult2) {
        ApiResult res = (ApiResult) apiResult2;
        if (res instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) res;
            if (success.value != null) {
                // An empty data list is not treated as an error. The presenter falls back to
                // loading the account summary list, and this consumer returns without touching the
                // selection list.
                if (((ListEnvelopeAccountDetailsJO) success.value).getData().isEmpty()) {
                    final SchedulePendingPresenter t2 = this.fragment;
                    t2.accountSummaryRepository.fetchAccountSummaryList().subscribe(new AccountSummaryResultConsumer(t2));
                    return;
                }
                SchedulePendingPresenter schedulePendingPresenter = this.fragment;
                List<AccountDetailsJO> data = ((ListEnvelopeAccountDetailsJO) success.value).getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "goalsResponse.value.data");
                Iterable goals = ExtensionsKt.filterGoalsAccounts(data);
                ArrayList arrayList = new ArrayList<>(CollectionUtils.initialCapacity(goals, 10));
                for (AccountDetailsJO it2 : (Iterable<AccountDetailsJO>) goals) {
                    // Each goal account is converted using the repository. When conversion gives
                    // null, an item with no account data is still added, so the list keeps one
                    // item for every filtered goal account.
                    AccountImageAndDataView.AccountData accountData = AppUtils.toAccountImageAndData(it2, "it.accountId", schedulePendingPresenter.accountSummaryRepository);
                    AccountsListItem accountListItem;
                    if (accountData != null) {
                        // Goal image data is attached to the converted data before it is wrapped.
                        // The extra constructor argument 2 is passed through as is.
                        final AccountImageAndDataView.AccountData accountData1 = ExtensionsKt.withGoalData(accountData, ExtensionsKt.toGoalAccountImageData(it2), "");
                        accountListItem = new AccountsListItem(accountData1, false, 2);
                    } else {
                        accountListItem = new AccountsListItem((AccountImageAndDataView.AccountData) null, false);
                    }
                    arrayList.add(accountListItem);
                }
                Iterable phoenixAccounts = ExtensionsKt.filterPhoenixAccounts(data);
                ArrayList arrayList2 = new ArrayList<>(CollectionUtils.initialCapacity(phoenixAccounts, 10));
                for (AccountDetailsJO item : (Iterable<AccountDetailsJO>) phoenixAccounts) {
                    arrayList2.add(new AccountsListItem(AppUtils.toAccountImageAndData(item, "it.accountId", schedulePendingPresenter.accountSummaryRepository), false));
                }
                // Other accounts come first and goal accounts follow. For example, two items from
                // filterPhoenixAccounts and one from filterGoalsAccounts give [other1, other2,
                // goal].
                ArrayList arrayList3 = new ArrayList<>();
                arrayList3.addAll(arrayList2);
                arrayList3.addAll(arrayList);
                // The list is stored on the presenter before the group branch below runs, and
                // refreshViews runs after either branch.
                schedulePendingPresenter.accountSelectionList = arrayList3;
                String selectGroup = schedulePendingPresenter.selectedGroupName;
                // When a group is chosen, filterAccounts receives the group name. Otherwise the
                // whole combined list becomes the selection.
                if (selectGroup != null) {
                    schedulePendingPresenter.filterAccounts(selectGroup);
                } else {
                    schedulePendingPresenter.updateSelectedAccounts(arrayList3);
                }
                schedulePendingPresenter.refreshViews();
                return;
            }
        }
        // Reached for a Failure or any other non-Success result, and also for a Success that
        // carries a null value.
        SchedulePendingPresenter.showErrorState(this.fragment);
    }
}
