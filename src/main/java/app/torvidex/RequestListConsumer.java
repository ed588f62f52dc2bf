/*
 * Handles an account-list result for TorviDexPresenter2. A successful non-null list is converted
 * to list items and offered to the view, with SelectedAccountHandler for picks and an
 * AccountInfoRequest on the presenter's interactor for images. The presenter view is then
 * refreshed.
 */
package app.torvidex;

import app.network.result.ApiResult;
import app.profile.AccountInfoRequest;
import e.a.a.f.accountslist.AccountsListItem;
import java.util.List;

public final class RequestListConsumer<T> implements io.reactivex.functions.Consumer {
    public final TorviDexPresenter2 presenter;

    public RequestListConsumer(TorviDexPresenter2 torviDexPresenter) {
        this.presenter = torviDexPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) apiResult).data;
            if (data != null) {
                TorviDexPresenter2 torviDexPresenter = this.presenter;
                List list = (List) data;
                List<AccountsListItem> items = app.util2.ExtensionsKt.toAccountListItems(list);
                AccountsView accountsView = torviDexPresenter.getView();
                if (accountsView != null) {
                    SelectedAccountHandler handler = new SelectedAccountHandler(torviDexPresenter);
                    AccountDetailsProvider interactor = torviDexPresenter.interactor;
                    accountsView.showAccounts(items, handler, new AccountInfoRequest(interactor));
                }
                TorviDexPresenter2.refreshView(this.presenter);
                return;
            }
        }
        // Reached on a failed result or null data; the early return above keeps a successful load
        // from reaching this call.
        this.presenter.showSuccessState();
    }
}
