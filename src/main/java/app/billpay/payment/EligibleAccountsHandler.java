/*
 * Handles the account-summary result requested by onFromAccountClicked. It first ends the loading
 * state. For a successful non-null result, it keeps only the items whose account type is chequing
 * and shows them in the view's account picker. A pick goes to FromAccountSelectedFunction, and
 * images load through an AccountInfoRequest on the presenter's interactor. A failure or null data
 * leaves the account section showing with no list.
 */
package app.billpay.payment;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.network.result.ApiResult;
import app.profile.AccountInfoRequest;
import app.profile.ProductCategory;
import e.a.a.f.accountslist.AccountsListItem;
import app.util2.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public final class EligibleAccountsHandler<T> implements io.reactivex.functions.Consumer {
    public final BillPayPresenter presenter;

    public EligibleAccountsHandler(BillPayPresenter billPayPresenter) {
        this.presenter = billPayPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult result = (ApiResult) obj;
        // Runs before the result is checked, so the spinner from setLoading is cleared on failure
        // too.
        this.presenter.setPayBlocked(false);
        this.presenter.setProgressVisible(false);
        this.presenter.setAccountVisible(true);
        if (result instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) result).data;
            if (data != null) {
                BillPayPresenter billPayPresenter = this.presenter;
                Iterable items = (List) data;
                ArrayList arrayList = new ArrayList();
                for (Object item : items) {
                    AccountImageAndDataView.AccountData accountData = ((AccountsListItem) item).accountData;
                    ProductCategory productCategory;
                    boolean eligible;
                    // Items with no account data or no account type are dropped along with
                    // non-chequing ones. For example, [chequing, savings, item without data] shows
                    // only the chequing item, and an empty result shows an empty list.
                    if (accountData != null && (productCategory = accountData.accountType) != null) {
                        eligible = ExtensionsKt.isChequing(productCategory);
                    } else {
                        eligible = false;
                    }
                    if (eligible) {
                        arrayList.add(item);
                    }
                }
                BillPayView view = billPayPresenter.getView();
                if (view != null) {
                    FromAccountSelectedFunction fromAccountSelected = new FromAccountSelectedFunction(billPayPresenter);
                    BillPayInteractor billPayInteractor = billPayPresenter.interactor;
                    view.showAccountList(arrayList, fromAccountSelected, new AccountInfoRequest(billPayInteractor));
                }
            }
        }
    }
}
