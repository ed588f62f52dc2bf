/*
 * Rx consumer for the loaded accounts list on the fulfill screen. It hides loading, builds the
 * list to show, and passes that list to the view. Along with the list it passes an
 * AccountSelectedAction bound to itself and an AccountInfoRequest built from the presenter's
 * fulfillInteractor, used as the image loader. When no view is attached, the list is still built
 * but nothing is shown.
 */
package app.interac.fulfill;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.profile.AccountInfoRequest;
import app.util.AppUtils;
import app.util2.ExtensionsKt;
import app.profile.ProductCategory;
import e.a.a.f.accountslist.AccountsListItem;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class AccountsLoadedCallback<T> implements Consumer<List<? extends AccountsListItem>> {
    public final FulfillRallaRenPresenter presenter;

    public AccountsLoadedCallback(FulfillRallaRenPresenter $receiver) {
        this.presenter = $receiver;
    }

    @Override
    public void accept(List<? extends AccountsListItem> response) {
        FulfillRallaRenView fulfillRallaRenView = (FulfillRallaRenView) this.presenter.getView();
        if (fulfillRallaRenView != null) {
            fulfillRallaRenView.hideLoading();
        }
        FulfillRallaRenPresenter fulfillRallaRenPresenter = this.presenter;
        ArrayList<AccountsListItem> filteredList = AppUtils.copyList((List<AccountsListItem>) response, "response");
        // Keep only the chequing accounts.
        for (AccountsListItem item : response) {
            AccountImageAndDataView.AccountData account = item.accountData;
            boolean isChequing = true;
            ProductCategory category;
            // An item counts as chequing only when its account data and account type are both
            // non-null and ExtensionsKt.isChequing accepts the category. A null at either step
            // marks the item false without throwing.
            if (account == null || (category = account.accountType) == null || !ExtensionsKt.isChequing(category)) {
                isChequing = false;
            }
            if (isChequing) {
                filteredList.add(item);
            }
        }
        FulfillRallaRenView fulfillRallaRenView2 = (FulfillRallaRenView) fulfillRallaRenPresenter.getView();
        if (fulfillRallaRenView2 != null) {
            AccountSelectedAction onAccountSelected = new AccountSelectedAction(this);
            AccountDataRepository fulfillInteractor = fulfillRallaRenPresenter.fulfillInteractor;
            fulfillRallaRenView2.showAccountList(filteredList, onAccountSelected, new AccountInfoRequest(fulfillInteractor));
        }
    }
}
