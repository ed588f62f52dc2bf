/*
 * Handles an account-list result for the send flow. It first resets the presenter's visibility
 * flags. Then, for a successful non-null list, it keeps only the items whose account type passes
 * an eligibility check and offers them to the view as choices. A pick goes to
 * SelectedAccountHandler2, and image lookups go through an AccountInfoRequest built on the
 * presenter's interactor. A failed result or null data produces only the visibility changes.
 */
package app.torvidex;

import app.network.result.ApiResult;
import app.profile.ProductCategory;
import app.profile.AccountInfoRequest;
import e.a.a.f.accountslist.AccountsListItem;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import java.util.ArrayList;
import java.util.List;

public final class FilteredAccountListConsumer<T> implements io.reactivex.functions.Consumer {
    public final RallarenSendPresenter presenter;

    public FilteredAccountListConsumer(RallarenSendPresenter rallarenSendPresenter) {
        this.presenter = rallarenSendPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        RallarenSendPresenter rallarenSendPresenter = this.presenter;
        // These flags are set before the result is inspected, so they apply on failure as well as
        // on success.
        rallarenSendPresenter.setContentVisible(false);
        rallarenSendPresenter.setSpinnerVisible(false);
        rallarenSendPresenter.setProgressVisible(true);
        if (apiResult instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) apiResult).data;
            if (data != null) {
                RallarenSendPresenter sendPresenter = this.presenter;
                Iterable items = (List) data;
                // keep only the items whose account type qualifies
                ArrayList list = new ArrayList<>();
                for (Object item : items) {
                    AccountImageAndDataView.AccountData accountData = ((AccountsListItem) item).accountData;
                    ProductCategory accountType;
                    boolean eligible;
                    // Items without account data or without an account type count as ineligible
                    // instead of throwing. For example, three items where only the second has a
                    // qualifying type produce a one-item list, in the original order.
                    if (accountData != null && (accountType = accountData.accountType) != null) {
                        eligible = e.f.a.b.e.s.d.b(accountType);
                    } else {
                        eligible = false;
                    }
                    if (eligible) {
                        list.add(item);
                    }
                }
                TorviDexView rallarenSendView = sendPresenter.getView();
                if (rallarenSendView != null) {
                    SelectedAccountHandler2 handler = new SelectedAccountHandler2(sendPresenter);
                    ProfileImageSource interactor = sendPresenter.interactor;
                    rallarenSendView.showAccountChoices(list, handler, new AccountInfoRequest(interactor));
                }
            }
        }
    }
}
