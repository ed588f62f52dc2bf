/*
 * Confirms a balance transfer. BalanceTransferPresenter sends the request through a
 * BalanceTransferInteractor that wraps a BalanceTransferCreateCall, then reports back through the
 * view callbacks here. A success opens a SingleCtaAcknowledgeActivity for a result. A server
 * request for confirmation shows a two-button dialog whose first button resubmits through the same
 * presenter. A report that the transfer was already made, and a network failure, each show a
 * dialog. The to-account view is looked up through findViewCached by a ViewIds id and receives the
 * image response or the image-fetch listener.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.confirmamount;

import android.content.DialogInterface;
import android.content.Intent;

import app.analytics.ScreenAppearAnalyticsData;
import app.balancetransfer.BalanceTransferInteractor;
import app.balancetransfer.BalanceTransferPresenter;
import app.balancetransfer.BalanceTransferView;
import app.common.ui.DialogHelper;
import app.di.markers.AppComponent;
import app.funds.transfers.BalanceTransferCreateCall;
import app.ids.ViewIds;
import app.moneytransfer.confirm.ProfileRepositoryHolder;
import app.moneytransfer.confirm.TransferConfirmActivity;
import app.mvp.lifecycle.Presenter;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirmation screen of a balance transfer: the amount screen opens it with the transfer's data
 * (MoneyTransferConfirmDetailsData); BalanceTransferPresenter sends the transfer and drives the
 * BalanceTransferView callbacks below.
 */
public final class BalanceTransferConfirmAmountActivity extends TransferConfirmActivity<BalanceTransferView, BalanceTransferPresenter>
        implements BalanceTransferView {

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        // The create call is wrapped first in the interactor and then in the presenter. Each
        // screen instance therefore gets its own call object, while the session, HTTP client and
        // dashboard presenter come from the shared graph.
        return new BalanceTransferPresenter(component.applicationContextProvider.get(),
                new BalanceTransferInteractor(new BalanceTransferCreateCall(component.promoUseCase.get(), component.appConfig.get(),
                        component.gson.get(), component.loggerProvider.get(), component.clockProvider.get())),
                component.sessionManager.get(), new ProfileRepositoryHolder(component.userRepository.get()),
                component.httpClientProvider.get(), component.sessionStore.get(), component.dashboardPresenter.get());
    }

    /**
     * The transfer went through: the success screen, with the instruction id as its confirmation
     * number. It closes with result 2, which comes back under requestCode.
     */
    @Override
    public void openPaymentConfirmation(String instructionId, int requestCode) {
        // The same string is passed as both of the first two fields. The remaining strings place
        // the screen under card management and balance transfer.
        ScreenAppearAnalyticsData analyticsData = new ScreenAppearAnalyticsData("android:card management:balance transfer:success",
                "android:card management:balance transfer:success", "card management", "balance transfer", "balance transfer", null, 32);
        // The instruction id fills the value slot next to confirmation_number_label, so the
        // success screen shows it as the confirmation number. AcknowledgeAction.FINISH is the
        // action given for the single call-to-action button.
        Intent intent = SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.balance_transfer_success_title,
                R.raw.approved, R.string.balance_transfer_success_header, R.string.balance_transfer_success_body,
                R.string.balance_transfer_success_cta, AcknowledgeAction.FINISH, 0, 0, 0, 0, 0,
                R.string.confirmation_number_label, instructionId, 0, null, "balance transfer", false, analyticsData, null));
        // The caller's requestCode is reused, so the success screen's result comes back to
        // whatever handles that code here.
        startActivityForResult(intent, requestCode);
    }

    /** The server asks to confirm the transfer: the first button sends it again, confirmed. */
    @Override
    public void showConfirmation() {
        String title = getString(R.string.er_12_014_header);
        String body = getString(R.string.er_12_014_body);
        // Only the first button gets a listener. The second passes null, so pressing it never
        // calls submitTransfer.
        DialogHelper.INSTANCE.showTwoButtonDialog(this, title, body, getString(R.string.er_12_014_cta_1),
                getString(R.string.er_12_014_cta_2), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The presenter is read from presenterHolder at the moment of the click,
                        // not when the dialog is built. The true argument makes this second
                        // submission a confirmed one.
                        BalanceTransferConfirmAmountActivity.this.presenterHolder.presenter.submitTransfer(true);
                    }
                }, null);
    }

    /** The server reports the transfer as already made. */
    @Override
    public void showTransferSuccess() {
        // This is a plain one-button dialog. Nothing here finishes the screen or sets a result, so
        // the client stays on the confirmation screen after dismissing it.
        DialogHelper.showDialogWithDefaults(this, getString(R.string.er_12_018_title), getString(R.string.er_12_018_body),
                getString(R.string.er_12_018_cta));
    }

    @Override
    public void showNetworkError() {
        DialogHelper.INSTANCE.showError28Dialog(this);
    }

    /** The same confirmation as showConfirmation, from the shared confirm presenter. */
    @Override
    public void showSuccessMessage() {
        // Both callbacks end in the same dialog, so its Confirm button resubmits with
        // submitTransfer(true) in either case.
        showConfirmation();
    }

    /**
     * findViewCached looks up the to-account view by its ViewIds id, and this sets the image from
     * the API response on that view.
     */
    @Override
    public void setAccountData(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        ((AccountImageAndDataView) findViewCached(ViewIds.bt_to_from_view_to_account_data_view)).setImageFromApiResponse(imageApiResponse);
    }

    /**
     * The name notwithstanding, no alert is shown here. loadImage becomes the image-fetch listener
     * of the to-account view, so that view decides when to run it.
     */
    @Override
    public void showAlert(Function0<Unit> loadImage) {
        ((AccountImageAndDataView) findViewCached(ViewIds.bt_to_from_view_to_account_data_view)).setImageFetchListener(loadImage);
    }
}
