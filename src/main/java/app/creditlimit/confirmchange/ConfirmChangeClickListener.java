/*
 * Handles the confirm tap on the credit limit change screen by choosing between the increase and
 * decrease paths. It reads the presenter's changeCreditLimitData. When the requested amount is
 * above the current limit, it asks the view to show the consent step. Otherwise it puts the
 * presenter in its loading state, fills the interactor's shared DecreaseCreditLimitCall and
 * subscribes DecreaseCreditLimitResponseHandler to the reply. The presenter's
 * changeCreditLimitData must be set before any tap, or every branch throws
 * UninitializedPropertyAccessException.
 */
package app.creditlimit.confirmchange;

import android.view.View;

import app.account.request.DecreaseCreditLimitCall;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.manage.accounts.creditlimit.confirmchange.ConfirmCreditLimitChangeActivity;

public final class ConfirmChangeClickListener implements View.OnClickListener {
    public final ConfirmCreditLimitChangeActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast expects the activity's hosted presenter to be a ChangeCreditLimitPresenter; any
        // other presenter type throws ClassCastException.
        ChangeCreditLimitPresenter changeCreditLimitPresenter = (ChangeCreditLimitPresenter) this.activity.presenterHost.presenter;
        ConfirmCreditChangeData confirmCreditChangeData = changeCreditLimitPresenter.changeCreditLimitData;
        if (confirmCreditChangeData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changeCreditLimitData");
            throw null;
        }
        // Compares the snapshot fields, which the data constructor copies from currentCreditLimit
        // and requestedAmount. Example: with current 3000 and requested 4000 the tap takes the
        // consent path. Requested 3000 or 2000 takes the decrease path, so an unchanged amount is
        // sent as a decrease.
        if (confirmCreditChangeData.requestedAmountSnapshot > confirmCreditChangeData.currentCreditLimitSnapshot) {
            ChangeCreditLimitView view2 = changeCreditLimitPresenter.getView();
            // With no attached view, a tap that would increase the limit does nothing at all.
            if (view2 != null) {
                ConfirmCreditChangeData confirmCreditChangeData1 = changeCreditLimitPresenter.changeCreditLimitData;
                if (confirmCreditChangeData1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("changeCreditLimitData");
                    throw null;
                }
                view2.showConsent(confirmCreditChangeData1, 17, ConsentJO.CodeEnum.CLI_RQ);
            }
        } else {
            ConfirmCreditChangeData confirmCreditChangeData2 = changeCreditLimitPresenter.changeCreditLimitData;
            if (confirmCreditChangeData2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("changeCreditLimitData");
                throw null;
            }
            // This comparison holds in every case that reaches it, because the outer else already
            // means the requested amount is not above the current one.
            if (confirmCreditChangeData2.requestedAmountSnapshot <= confirmCreditChangeData2.currentCreditLimitSnapshot) {
                changeCreditLimitPresenter.showLoadingState();
                CreditLimitChangeInteractor interactor = changeCreditLimitPresenter.interactor;
                ConfirmCreditChangeData confirmCreditChangeData3 = changeCreditLimitPresenter.changeCreditLimitData;
                if (confirmCreditChangeData3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("changeCreditLimitData");
                    throw null;
                }
                String accountId = confirmCreditChangeData3.accountId;
                int requestedAmount = confirmCreditChangeData3.requestedAmountSnapshot;
                if (interactor == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(accountId, "userAccountId");
                // The command lives on the interactor and is reused, so its accountId and
                // newCreditLimit are overwritten on every tap right before toSingle is called.
                DecreaseCreditLimitCall command = interactor.decreaseCreditLimitCommand;
                if (command == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(accountId, "<set-?>");
                command.accountId = accountId;
                command.newCreditLimit = requestedAmount;
                command.toSingle().subscribe(new DecreaseCreditLimitResponseHandler(changeCreditLimitPresenter));
            }
        }
    }

    public ConfirmChangeClickListener(ConfirmCreditLimitChangeActivity confirmCreditLimitChangeActivity) {
        this.activity = confirmCreditLimitChangeActivity;
    }
}
