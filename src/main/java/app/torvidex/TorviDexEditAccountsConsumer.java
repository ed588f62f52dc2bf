package app.torvidex;

import app.network.result.ApiResult;
import app.profile.AccountInfoRequest;
import e.a.a.f.accountslist.AccountsListItem;
import io.reactivex.functions.Consumer;
import app.util2.ExtensionsKt;

import java.util.List;

/**
 * Consumer for the result of the torvidex account summaries request
 */
public final class TorviDexEditAccountsConsumer<T> implements Consumer<ApiResult> {
    public final TorviDexEditPresenter presenter;

    public TorviDexEditAccountsConsumer(TorviDexEditPresenter torviDexEditPresenter) {
        this.presenter = torviDexEditPresenter;
    }

    /**
     * A success with data opens the account selector over every returned account, and the pick
     * goes to TorviDexEditAccountHandler. Loading and error are hidden even with no view
     * attached. A failure or null data hides loading and shows the generic error, not the empty state.
     */
    @Override
    public void accept(ApiResult apiResult) {
        if (apiResult instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) apiResult).data;
            if (data != null) {
                TorviDexEditPresenter presenter = this.presenter;
                List list = (List) data;
                List<AccountsListItem> items = ExtensionsKt.toAccountListItems(list);
                TransferFormView view = presenter.getView();
                if (view != null) {
                    TorviDexEditAccountHandler handler = new TorviDexEditAccountHandler(presenter);
                    TorviDexAccountProvider interactor = presenter.editInteractor;
                    view.showAccounts(items, handler, new AccountInfoRequest(interactor));
                }
                TorviDexEditPresenter.hideLoadingAndError(this.presenter);
                return;
            }
        }
        TransferFormView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.hideLoading();
            view2.showGenericError();
        }
    }
}
