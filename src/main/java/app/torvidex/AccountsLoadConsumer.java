/*
 * Handles an accounts load result for an AcceptRallaRenPresenter. It first sets the presenter's
 * content, busy and progress flags. Then, on a Success with data, it converts the list into
 * AccountsListItem rows and offers them on the view as account choices. Picking a row runs
 * SelectedAccountFunction, and images load through an AccountInfoRequest over the same interactor.
 */
package app.torvidex;

import app.profile.AccountInfoRequest;
import app.network.result.ApiResult;
import app.network.result.ApiResult.Success;
import e.a.a.f.accountslist.AccountsListItem;

import java.util.List;

public final class AccountsLoadConsumer<T> implements io.reactivex.functions.Consumer {
    public final AcceptRallaRenPresenter presenter;

    public AccountsLoadConsumer(AcceptRallaRenPresenter acceptRallaRenPresenter) {
        this.presenter = acceptRallaRenPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        AcceptRallaRenPresenter acceptRallaRenPresenter = this.presenter;
        // These three flags are set for every result, success or failure, before the result's type
        // is examined.
        acceptRallaRenPresenter.setContentVisible(false);
        acceptRallaRenPresenter.setFormBusy(false);
        acceptRallaRenPresenter.setProgressVisible(true);
        if (apiResult instanceof Success) {
            Object obj2 = ((Success) apiResult).data;
            // A Failure, or a Success with null data, offers no account choices to the view.
            if (obj2 != null) {
                AcceptRallaRenPresenter acceptRallaRenPresenter2 = this.presenter;
                List<AccountsListItem> accountItems = app.util2.ExtensionsKt.toAccountListItems((List) obj2);
                InteracTransferView view = acceptRallaRenPresenter2.getView();
                if (view != null) {
                    view.showAccountChoices(accountItems, new SelectedAccountFunction(acceptRallaRenPresenter2),
                            new AccountInfoRequest(acceptRallaRenPresenter2.interactor));
                }
            }
        }
    }
}
