/*
 * Consumes the accounts-details result that AccountsPresenter subscribes to on first attach. A
 * failed result or a null value shows the error state. On success it keeps the accounts
 * filterPhoenixAccounts returns and turns each into an AccountsListItem whose subtitle carries the
 * formatted balance. The loading indicator is switched off at the end in both cases.
 */
package e.a.a.fund.accounts;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.util2.ExtensionsKt;
import app.dashboard.model.CollectionUtils;
import app.util.AppUtils;

import app.network.result.ApiResult;
import e.a.a.f.accountslist.AccountsListItem;

import java.util.ArrayList;
import java.util.List;

public final class AccountsLoadObserver<T> implements io.reactivex.functions.Consumer {
    public final AccountsPresenter presenter;

    public AccountsLoadObserver(AccountsPresenter accountsPresenter) {
        this.presenter = accountsPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult response = (ApiResult) o;
        Object value;
        // value is assigned inside the condition, so it is read only when the result is a Success.
        if (!(response instanceof ApiResult.Success) || (value = ((ApiResult.Success) response).value) == null) {
            AccountsView errorView = this.presenter.getView();
            if (errorView != null) {
                errorView.showError();
            }
        } else {
            // A successful value must be a ListEnvelopeAccountDetailsJO, and its data list must
            // not be null or the check below throws.
            List<AccountDetailsJO> data = ((ListEnvelopeAccountDetailsJO) value).getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "response.value.data");
            Iterable<AccountDetailsJO> filterPhoenixAccounts = ExtensionsKt.filterPhoenixAccounts(data);
            AccountsView accountsView = this.presenter.getView();
            if (accountsView != null) {
                ArrayList<AccountsListItem> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(filterPhoenixAccounts, 10));
                for (AccountDetailsJO account : filterPhoenixAccounts) {
                    AccountImageAndDataView.AccountData accountData = AppUtils.accountDataFor(account, "it.accountId", this.presenter.accountSummaryRepository);
                    // When no account data can be built for an account, the item is still added
                    // with null data rather than skipped.
                    arrayList.add(new AccountsListItem(accountData != null ? ExtensionsKt.withBalanceInSubtitle(accountData, ExtensionsKt.getFormattedBalance(account)) : null, false, 2));
                }
                accountsView.showAccounts(arrayList);
            }
        }
        // Runs after both branches, so loading clears on error as well as on success.
        AccountsView loadingView = this.presenter.getView();
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
    }
}
