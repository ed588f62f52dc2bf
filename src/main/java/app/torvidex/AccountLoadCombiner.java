package app.torvidex;

import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementHelper;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.functions.BiFunction;
import kotlin.Unit;

import java.util.List;

/**
 * Joins the chosen account's auto-deposit entitlements with its details for the register screen:
 * continue is disabled when registering (CREATE) is blocked or the form is not complete, and the account is shown with its
 * balance. A failed details call shows the network error.
 */
public final class AccountLoadCombiner implements BiFunction<List, ApiResult, Unit> {
    public final TorviDexPresenter2 presenter;

    public AccountLoadCombiner(TorviDexPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit apply(List entitlementList, ApiResult accountDetailsResponse) {
        AccountsView view = presenter.getView();
        if (view == null) {
            return Unit.INSTANCE;
        }
        view.hideProgress(); // the loads ended: the spinner refresh() showed hides
        if (accountDetailsResponse instanceof ApiResult.Failure) {
            view.showNetworkError();
        } else if (accountDetailsResponse instanceof ApiResult.Success) {
            boolean blocked = EntitlementHelper.isBlocked$default(entitlementList, EntitlementActionType.CREATE, true, null, 4);
            // the form's completeness (kept in attached by TorviDexToggleListener) still holds
            view.setSelectedAccount(blocked || !presenter.attached ? ButtonState.DISABLED : ButtonState.NORMAL);
            AccountDetailsJO details = (AccountDetailsJO) ((ApiResult.Success) accountDetailsResponse).data;
            AccountImageAndDataView.AccountData account = presenter.accountSummaryRepository.getAccountImageAndData(presenter.fromAccountId);
            if (details != null && account != null) {
                AccountImageAndDataView.AccountData shown = app.util2.ExtensionsKt.withBalance(account, app.util2.ExtensionsKt.getFormattedBalance(details));
                view.showAccountInfo(shown);
                view.setOnAccept(new AccountLoadAction(presenter, shown));
            }
        }
        return Unit.INSTANCE;
    }
}
