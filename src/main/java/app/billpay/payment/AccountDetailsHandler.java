/*
 * Handles the account-details result requested by BillPayPresenter.fetchAccountDetails. A failure,
 * a success with null data, or a null formatted balance resets the view to its blocked state.
 * Otherwise the formatted balance is stored in the presenter's pendingAccountId and passed to
 * showAccount, which shows the account with that value. A result that is neither Failure nor
 * Success does nothing.
 */
package app.billpay.payment;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;

import app.network.result.ApiResult;
import app.util2.ExtensionsKt;
import kotlin.Unit;

public final class AccountDetailsHandler<T> implements io.reactivex.functions.Consumer {
    public final BillPayPresenter presenter;

    public AccountDetailsHandler(BillPayPresenter billPayPresenter) {
        this.presenter = billPayPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult result = (ApiResult) obj;
        if (result instanceof ApiResult.Failure) {
            BillPayPresenter.resetView(this.presenter);
        } else if (result instanceof ApiResult.Success) {
            AccountDetailsJO accountDetailsJO = (AccountDetailsJO) ((ApiResult.Success) result).data;
            if (accountDetailsJO != null) {
                Unit unit = null;
                // Storing the value lets a later loadAccounts call skip the entitlement and
                // details fetches and go straight to showAccount.
                this.presenter.pendingAccountId = ExtensionsKt.getFormattedBalance(accountDetailsJO);
                BillPayPresenter billPayPresenter = this.presenter;
                String str = billPayPresenter.pendingAccountId;
                if (str != null) {
                    billPayPresenter.showAccount(str);
                    unit = Unit.INSTANCE;
                }
                // unit is non-null only when showAccount ran, so the reset below runs for null
                // data or a null balance.
                if (unit != null) {
                    return;
                }
            }
            BillPayPresenter.resetView(this.presenter);
        }
    }
}
