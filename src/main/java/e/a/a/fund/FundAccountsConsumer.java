/*
 * Decides what the funding blade shows after an account-summary request. A failed result, a null
 * value, or no entries left after filterOnlyPhoenixAccountSummaries shows the no-accounts state.
 * Exactly one entry goes straight to FundBladePresenter.viewAccount, which logs analytics and
 * navigates to that account. Several entries show the multiple-accounts state. Each view call goes
 * through presenter.getView(), and nothing is shown when that returns null.
 */
package e.a.a.fund;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import app.util2.ExtensionsKt;

import app.network.result.ApiResult;

import java.util.ArrayList;
import java.util.List;

public final class FundAccountsConsumer<T> implements io.reactivex.functions.Consumer {
    public final FundBladePresenter presenter;

    public FundAccountsConsumer(FundBladePresenter fundBladePresenter) {
        this.presenter = fundBladePresenter;
    }

    @Override
    public void accept(Object o) {
        FundBladeView view;
        ApiResult apiResult = (ApiResult) o;
        if (!(apiResult instanceof ApiResult.Success) || (((ApiResult.Success) apiResult).value) == null) {
            FundBladeView noAccountsView = this.presenter.getView();
            if (noAccountsView != null) {
                noAccountsView.showNoAccounts();
                return;
            }
            return;
        }
        // The cast assumes the filter helper returns an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<AccountSummaryJO> pcmaList = (ArrayList<AccountSummaryJO>) ExtensionsKt.filterOnlyPhoenixAccountSummaries((List) ((ApiResult.Success) apiResult).value);
        int size = pcmaList.size();
        if (size == 0) {
            FundBladeView emptyView = this.presenter.getView();
            if (emptyView != null) {
                emptyView.showNoAccounts();
            }
        } else if (size == 1) {
            FundBladePresenter fundBladePresenter = this.presenter;
            String accountId = pcmaList.get(0).getAccountId();
            // A null account id fails here with an exception, so navigation never starts with a
            // null id.
            Intrinsics.checkExpressionValueIsNotNull(accountId, "pcmaList[0].accountId");
            fundBladePresenter.viewAccount(accountId);
        } else if (size > 1 && (view = this.presenter.getView()) != null) {
            view.showMultipleAccounts();
        }
    }
}
