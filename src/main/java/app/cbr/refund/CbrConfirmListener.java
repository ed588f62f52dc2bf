/*
 * Submits the refund once navigation confirms. It switches the presenter's view to submitting,
 * then builds a request for the presenter's cbrMode and sends it through the matching command held
 * by the interactor. EFT sends the consent with the external account id, and PHX sends the consent
 * with a destination party id. Both command objects are shared, so their fields are overwritten on
 * each confirm and must be set before execute. Results go to EftRequestResultConsumer or
 * MoveMoneyRequestResultConsumer, and both pass them to handleCbrResponse.
 */
package app.cbr.refund;

import app.api.billing.request.CreditBalanceRefundRequest;
import app.api.billing.request.EftCreditBalanceRefund;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import com.garvolia.phoenix.api.swagger.models.CBREftRequestJO;
import com.garvolia.phoenix.api.swagger.models.CBRMoveMoneyRequestJO;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class CbrConfirmListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public final CbrRefundPresenter this$0;
    public final ConsentJO $consent;

    @Override
    public void onNavigate(PresenterHost view, boolean attachedWhenViewShown, boolean attachedWhenViewReady) {
        CbrRefundPresenter $this_run = this.this$0;
        ConsentJO consent = $consent;

        CbrRefundView view2 = $this_run.getView();
        if (view2 != null) {
            view2.showSubmitting();
        }

        // A null cbrMode throws NullPointerException here, because Java switches on an enum by
        // calling ordinal.
        switch ($this_run.cbrMode) {
            case EFT: {
                CBREftRequestJO cbrEftRequestJO = new CBREftRequestJO();
                cbrEftRequestJO.setConsent(consent);
                String externalAccountId = $this_run.externalAccountId;
                cbrEftRequestJO.setEftExternalAccountId(externalAccountId);
                CbrRefundInteractor interactor = $this_run.interactor;
                String accountId = $this_run.accountId;
                EftCreditBalanceRefund eftCreditBalanceRefund = interactor.eftCreditBalanceRefundRequest;
                // The request body and account id are written into the interactor's single command
                // instance before execute reads them.
                eftCreditBalanceRefund.cbrEftRequestJO = cbrEftRequestJO;
                eftCreditBalanceRefund.accountId = accountId;
                eftCreditBalanceRefund.execute().subscribe(new EftRequestResultConsumer($this_run));
                break;
            }
            case PHX: {
                CBRMoveMoneyRequestJO cbrMoveMoneyRequest = new CBRMoveMoneyRequestJO();
                cbrMoveMoneyRequest.setConsent(consent);
                AccountImageAndDataView.AccountData toAccountData2 = $this_run.toAccountData;
                AccountImageAndDataView.CurrentUserData currentUserData = toAccountData2.currentUser;
                // toAccountData itself must be non-null, but a missing current user sends a null
                // party id rather than failing.
                cbrMoveMoneyRequest.setToPartyId(currentUserData != null ? currentUserData.accountId : null);
                CbrRefundInteractor interactor2 = $this_run.interactor;
                String accountId = $this_run.accountId;
                CreditBalanceRefundRequest creditBalanceRefundRequest = interactor2.moveMoneyCbrRefund;
                creditBalanceRefundRequest.cbrMoveMoneyRequestJO = cbrMoveMoneyRequest;
                creditBalanceRefundRequest.accountId = accountId;
                creditBalanceRefundRequest.execute().subscribe(new MoveMoneyRequestResultConsumer($this_run));
                break;
            }
        }
    }

    public CbrConfirmListener(CbrRefundPresenter cbrRefundPresenter, ConsentJO consent) {
        this.this$0 = cbrRefundPresenter;
        this.$consent = consent;
    }
}
