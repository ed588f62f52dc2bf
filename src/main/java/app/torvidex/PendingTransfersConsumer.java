/*
 * Handles an accounts load result for a MoneyRequestPresenter. It first sets the presenter's
 * spinner, button and form flags. Then, on a Success with data, it keeps only the accounts whose
 * type passes a category test and offers them on the view as choices. Picking one runs
 * AccountSelectionFunction, and images load through an AccountInfoRequest over the presenter's
 * interactor.
 */
package app.torvidex;

import app.profile.ProductCategory;
import app.profile.AccountInfoRequest;
import app.network.result.ApiResult;
import app.network.result.ApiResult.Success;
import e.a.a.f.accountslist.AccountsListItem;
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;

import java.util.ArrayList;
import java.util.List;

public final class PendingTransfersConsumer<T> implements io.reactivex.functions.Consumer {
    public final MoneyRequestPresenter presenter;

    public PendingTransfersConsumer(MoneyRequestPresenter moneyRequestPresenter) {
        this.presenter = moneyRequestPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        MoneyRequestPresenter moneyRequestPresenter = this.presenter;
        // These flags are set for every result before its type is examined, so a Failure leaves
        // them exactly as set here.
        moneyRequestPresenter.setSpinnerVisible(false);
        moneyRequestPresenter.setButtonsEnabled(false);
        moneyRequestPresenter.setFormVisible(true);
        if (apiResult instanceof Success) {
            Object obj2 = ((Success) apiResult).data;
            if (obj2 != null) {
                MoneyRequestPresenter moneyRequestPresenter2 = this.presenter;
                List<AccountsListItem> list = (List) obj2;
                if (moneyRequestPresenter2 != null) {
                    // The kept items go into a fresh list, so the list in the result is not
                    // changed.
                    ArrayList arrayList = new ArrayList();
                    for (AccountsListItem next : list) {
                        boolean z;
                        AccountData accountData = next.accountData;
                        ProductCategory productCategory;
                        // An item with no account data or no account type is dropped; otherwise
                        // the category test decides. An empty or fully filtered list still reaches
                        // the view as an empty choice list.
                        if (accountData != null && (productCategory = accountData.accountType) != null) {
                            z = e.f.a.b.e.s.d.b(productCategory);
                        } else {
                            z = false;
                        }
                        if (z) {
                            arrayList.add(next);
                        }
                    }
                    InteracAcceptView view = moneyRequestPresenter2.getView();
                    if (view != null) {
                        view.showAccountChoices(arrayList, new AccountSelectionFunction(moneyRequestPresenter2),
                                new AccountInfoRequest(moneyRequestPresenter2.interactor));
                    }
                } else {
                    throw null;
                }
            }
        }
    }
}
