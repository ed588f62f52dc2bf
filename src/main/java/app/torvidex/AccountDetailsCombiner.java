/*
 * Combines the two results that TorviDexEditPresenter.saveSelectedAccount zips for one chosen
 * account: the user's entitlement list and the account-details response. apply runs once both have
 * arrived. It first decides from the entitlements whether Continue is allowed. It then either
 * shows the account with its formatted balance or falls back to the presenter's empty state. The
 * Unit it returns carries nothing, because all work happens on the presenter's view.
 */
package app.torvidex;

import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementHelper;
import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import io.reactivex.functions.BiFunction;
import kotlin.Unit;
import app.util2.ExtensionsKt;

import java.util.List;

/**
 * A combiner to handle the result of the account details for a particular transfer account and
 * the entitlements for the user.
 */
public final class AccountDetailsCombiner<T1, T2, R>
        implements BiFunction<List, ApiResult, Unit> {
    public final TorviDexEditPresenter presenter;
    public final AccountImageAndDataView.AccountData selectedAccount;

    public AccountDetailsCombiner(TorviDexEditPresenter presenter, AccountImageAndDataView.AccountData selectedAccount) {
        this.presenter = presenter;
        this.selectedAccount = selectedAccount;
    }

    @Override
    public Unit apply(List entitlementList, ApiResult accountDetailsResponse) {
        // A failed details call goes straight to the empty state and the entitlements are never
        // looked at. A result that is neither Success nor Failure changes nothing, so loading
        // stays visible.
        if (accountDetailsResponse instanceof ApiResult.Failure) {
            TorviDexEditPresenter.showEmptyState(this.presenter);
        } else if (accountDetailsResponse instanceof ApiResult.Success) {
            // A block on CREATE shows the blocked message and disables Continue; otherwise the
            // message is hidden and Continue is enabled. This runs before the data check, so with
            // no block but null data, Continue is enabled here and then disabled again by
            // showEmptyState below.
            if (EntitlementHelper.isBlocked$default(entitlementList, EntitlementActionType.CREATE, true, null, 4)) {
                TransferFormView view = this.presenter.getView();
                if (view != null) {
                    view.showBlockedMessage();
                }
                TransferFormView view2 = this.presenter.getView();
                if (view2 != null) {
                    view2.disableContinue();
                }
            } else {
                TransferFormView view = this.presenter.getView();
                if (view != null) {
                    view.hideBlockedMessage();
                }
                TransferFormView view4 = this.presenter.getView();
                if (view4 != null) {
                    view4.enableContinue();
                }
            }
            AccountDetailsJO accountDetailsJO = (AccountDetailsJO) ((ApiResult.Success) accountDetailsResponse).data;
            if (accountDetailsJO != null) {
                TransferFormView view = this.presenter.getView();
                if (view != null) {
                    view.showSelectedAccount(ExtensionsKt.withBalance(this.selectedAccount, ExtensionsKt.getFormattedBalance(accountDetailsJO)));
                }
                TorviDexEditPresenter.hideLoadingAndError(this.presenter);
            } else {
                TorviDexEditPresenter.showEmptyState(this.presenter);
            }
        }
        return Unit.INSTANCE;
    }
}
