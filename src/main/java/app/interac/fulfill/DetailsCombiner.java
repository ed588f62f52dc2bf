/*
 * Joins the entitlement list and the account-details response for one chosen account and drives
 * the fulfillment view from them. First it shows or hides the create-blocked notice and disables
 * or enables submit, based on the CREATE entitlement. Then, if details arrived with a formatted
 * balance, it stores the account id on the presenter and loads the header with balance and a
 * profile-image loader into the view; otherwise it asks the presenter to show its demand error. It
 * returns the attached view on the success path and Unit in every other case.
 */
package app.interac.fulfill;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementHelper;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * BiFunction combining entitlement list and account details response into a loaded state.
 */
public final class DetailsCombiner<T1, T2, R> implements BiFunction {
    public final String accountId;
    public final FulfillRallaRenPresenter presenter;
    public final AccountImageAndDataView.AccountData accountHeader;

    public DetailsCombiner(String accountId, FulfillRallaRenPresenter presenter, AccountImageAndDataView.AccountData accountHeader) {
        this.accountId = accountId;
        this.presenter = presenter;
        this.accountHeader = accountHeader;
    }

    @Override
    public Object apply(Object t1, Object t2) {
        List entitlementList = (List) t1;
        ApiResult accountDetailsResponse = (ApiResult) t2;
        Intrinsics.checkParameterIsNotNull(entitlementList, "entitlementList");
        Intrinsics.checkParameterIsNotNull(accountDetailsResponse, "accountDetailsResponse");
        Object result = null;
        // The entitlement check runs before the details check, so the submit button state is set
        // even when the details later fail.
        if (EntitlementHelper.isBlocked$default(entitlementList, EntitlementActionType.CREATE, true, null, 4)) {
            FulfillRallaRenView view = this.presenter.getView();
            if (view != null) {
                view.showCreateBlocked();
            }
            FulfillRallaRenView view2 = this.presenter.getView();
            if (view2 != null) {
                view2.setSubmitButtonState(ButtonState.DISABLED);
            }
        } else {
            FulfillRallaRenView view3 = this.presenter.getView();
            if (view3 != null) {
                view3.hideCreateBlocked();
            }
            FulfillRallaRenView view4 = this.presenter.getView();
            if (view4 != null) {
                view4.setSubmitButtonState(ButtonState.NORMAL);
            }
        }
        if (accountDetailsResponse instanceof ApiResult.Success) {
            AccountDetailsJO accountDetails = (AccountDetailsJO) ((ApiResult.Success) accountDetailsResponse).data;
            if (accountDetails != null) {
                String balance = app.util2.ExtensionsKt.getFormattedBalance(accountDetails);
                if (balance != null) {
                    // selectedAccountId is set before the view is looked up, so it is recorded
                    // even if no view is attached.
                    this.presenter.selectedAccountId = this.accountId;
                    FulfillRallaRenView view5 = this.presenter.getView();
                    if (view5 != null) {
                        view5.showAccountDetails();
                        view5.setProfileImageLoader(new DetailsLoader(this.presenter, this.accountHeader));
                        view5.setFromAccount(app.util2.ExtensionsKt.withBalance(this.accountHeader, balance));
                        view5.onAccountDetailsLoaded();
                        view5.hideLoading();
                        result = view5;
                    }
                    // A detached view leaves result null, so a valid balance still falls through
                    // to showDemandError and returns Unit.
                    if (result != null) {
                        return result;
                    }
                }
            }
            this.presenter.showDemandError();
            result = Unit.INSTANCE;
        } else {
            this.presenter.showDemandError();
            result = Unit.INSTANCE;
        }
        return result;
    }
}
